/*
 * Exposes create, list, read, update and delete over HTTP for Product records under /products,
 * handing all storage to the injected repository. Reads by id go through findOne, and
 * updateProduct and del call it as an existence check, branching on whether it answered OK (found)
 * or NOT_FOUND. Creation answers 201, a successful update or delete answers 202, and an unknown id
 * answers 404.
 */
package com.mireren.learn.rest;

import com.mireren.learn.dao.ProductRepository;
import com.mireren.learn.model.Product;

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
@RequestMapping(name = "Product Controller", path = "/products")
public class ProductController {
  /**
   * Injected by Spring; this field is the only state the handlers share.
   */
  @Autowired
  private ProductRepository repo;

  @PostMapping("")
  public ResponseEntity<Product> addProduct(@RequestBody Product product) {
    // The value returned by save is not used, so the response echoes the request body object as it
    // was passed in.
    repo.save(product);
    return new ResponseEntity<Product>(product, HttpStatus.CREATED);
  }

  @GetMapping("")
  public ResponseEntity<List<Product>> findAll() {
    return new ResponseEntity<List<Product>>(repo.findAll(), HttpStatus.OK);
  }

  @PutMapping("/{id}")
  public ResponseEntity<Product> updateProduct(@PathVariable int id,
      @RequestBody Product product) {
    // Going through findOne means an OK status guarantees a stored entity in the body, while
    // NOT_FOUND carries no body.
    ResponseEntity<Product> byId = findOne(id);
    if (byId.getStatusCode() == HttpStatus.OK) {
      Product dbProd = byId.getBody();
      // Overwrites whatever id the request body carried with the stored record's id, so a body
      // sent to /products/5 with id 9 or no id is saved with id 5.
      product.setId(dbProd.getId());
      repo.save(product);
      return new ResponseEntity<Product>(product, HttpStatus.ACCEPTED);
    }
    // For an unknown id nothing is saved and the unchanged request body is returned with 404.
    return new ResponseEntity<Product>(product, HttpStatus.NOT_FOUND);
  }

  @GetMapping("/{id}")
  public ResponseEntity<Product> findOne(@PathVariable int id) {
    Optional<Product> byId = repo.findById(id);
    // Maps a present Optional to 200 with the entity and an empty one to 404 with no body.
    return byId.map(product -> new ResponseEntity<Product>(product, HttpStatus.OK))
        .orElseGet(()->new ResponseEntity<Product>(HttpStatus.NOT_FOUND));
  }

  @DeleteMapping("/{id}")
  public ResponseEntity<Void> del(@PathVariable int id) {
    ResponseEntity<Product> res = findOne(id);
    if (res.getStatusCode() == HttpStatus.OK) {
      // Deletes the entity that findOne loaded, which is only reached when the id exists.
      repo.delete(res.getBody());
    }
    // Re-checks the same lookup status, so an existing id gives 202 and a missing one gives 404,
    // both with no body.
    return res.getStatusCode() == HttpStatus.OK
        ? new ResponseEntity<>(HttpStatus.ACCEPTED)
        : new ResponseEntity<>(HttpStatus.NOT_FOUND);
  }
}
