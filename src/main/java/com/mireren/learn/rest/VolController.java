/*
 * Provides list, create, delete and read-by-id endpoints for Vol records, each spelling out its
 * full /vols path and calling the injected repository directly. Unlike the other controllers,
 * create returns no body and delete does not look the record up first.
 */
package com.mireren.learn.rest;

import com.mireren.learn.dao.VolRepository;
import com.mireren.learn.model.Vol;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin
public class VolController {
  @Autowired
  private VolRepository repo;

  @GetMapping("/vols")
  public List<Vol> getAll(){
    return repo.findAll();
  }

  @PostMapping("/vols")
  public ResponseEntity<Void> add(@RequestBody Vol vol){
    repo.save(vol);
    // Answers 201 with no body, so the client does not receive the saved record.
    return new ResponseEntity<Void>(HttpStatus.CREATED);
  }

  @DeleteMapping("/vols/{id}")
  public ResponseEntity<Void> del(@PathVariable int id) {
    // Calls deleteById with no existence check, and answers 204 whenever that call returns
    // normally.
    repo.deleteById(id);
    return new ResponseEntity<Void>(HttpStatus.NO_CONTENT);
  }

  @GetMapping("/vols/{id}")
  public ResponseEntity<Vol> find(@PathVariable int id){
    // 200 with the record when the id exists, otherwise 404 with an empty body.
    return repo.findById(id).map(vol -> new ResponseEntity<Vol>(vol, HttpStatus.OK))
        .orElseGet(() -> new ResponseEntity<Vol>(HttpStatus.NOT_FOUND));
  }
  
  
}
