/*
 * Serves Supplier records under /suppliers with the same request flow as the product endpoints:
 * create, list, read by id, replace by id and delete by id, all backed by the injected repository.
 * The by-id read in findOne serves as the lookup for both update and delete, and they act only
 * when it reports OK. Responses use 201 on create, 202 on a successful update or delete, and 404
 * when the id has no stored record.
 */
package com.mireren.learn.rest;

import com.mireren.learn.dao.SupplierRepository;
import com.mireren.learn.model.Supplier;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin
@RequestMapping(name="Supplier Controller", path = "/suppliers")
public class SupplierController {
  @Autowired
  private SupplierRepository repo;


  @PostMapping("")
  public ResponseEntity<Supplier> addSupplier(@RequestBody Supplier supplier) {
    // The saved result is discarded; the 201 response carries the same object that arrived in the
    // request body.
    repo.save(supplier);
    return new ResponseEntity<Supplier>(supplier, HttpStatus.CREATED);
  }

  @GetMapping("")
  public ResponseEntity<List<Supplier>> findAll() {
    return new ResponseEntity<List<Supplier>>(repo.findAll(), HttpStatus.OK);
  }

  @PutMapping("/{id}")
  public ResponseEntity<Supplier> updateSupplier(@PathVariable int id,
      @RequestBody Supplier supplier) {
    // The lookup's status decides the branch: OK guarantees the stored supplier in the body.
    ResponseEntity<Supplier> byId = findOne(id);
    if (byId.getStatusCode() == HttpStatus.OK) {
      Supplier dbSupplier = byId.getBody();
      // Copies the stored id onto the incoming body, so the path id wins over any id in the JSON,
      // for example a body with id 3 sent to /suppliers/7 is saved as 7.
      supplier.setId(dbSupplier.getId());
      repo.save(supplier);
      return new ResponseEntity<Supplier>(supplier, HttpStatus.ACCEPTED);
    }
    // No save happens here; the caller gets its own body back with 404.
    return new ResponseEntity<Supplier>(supplier, HttpStatus.NOT_FOUND);
  }

  @GetMapping("/{id}")
  public ResponseEntity<Supplier> findOne(@PathVariable int id) {
    Optional<Supplier> byId = repo.findById(id);
    // Found gives 200 with the supplier; an empty Optional gives 404 without a body.
    return byId.map(supplier -> new ResponseEntity<>(supplier, HttpStatus.OK))
        .orElseGet(() -> new ResponseEntity<>(HttpStatus.NOT_FOUND));
  }

  @DeleteMapping("/{id}")
  public ResponseEntity<Void> del(@PathVariable int id) {
    ResponseEntity<Supplier> res = findOne(id);
    if (res.getStatusCode() == HttpStatus.OK) {
      // Removes the loaded entity only after findOne confirmed it exists.
      repo.delete(res.getBody());
    }
    // Both the 202 and 404 replies have no body.
    return res.getStatusCode() == HttpStatus.OK ? 
        new ResponseEntity<Void>(HttpStatus.ACCEPTED) : new ResponseEntity<Void>(HttpStatus.NOT_FOUND);
  }
}
