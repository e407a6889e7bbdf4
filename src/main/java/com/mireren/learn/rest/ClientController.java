/*
 * Serves create, list, read, update and delete for Client records under /clients, storing
 * everything through the injected repository. Update and delete call findOne directly and branch
 * on its status code, so an unknown id gives 404 and leaves the database untouched.
 */
package com.mireren.learn.rest;

import com.mireren.learn.dao.ClientRepository;
import com.mireren.learn.model.Client;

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
@RequestMapping(name = "Client Controller", path = "/clients")
public class ClientController
{
	/**
	 * Injected by Spring; every handler reads or writes through this repository.
	 */
	@Autowired
	private ClientRepository repo;
	
	/**
	 * Saves the request body and answers 201 with that same request object.
	 */
	@PostMapping("")
	public ResponseEntity<Client> addClient(@RequestBody Client client){
		repo.save(client);
		return new ResponseEntity<Client>(client, HttpStatus.CREATED);
	}
	
	@GetMapping("")
	public ResponseEntity<List<Client>> findAll(){
		return new ResponseEntity<List<Client>>(repo.findAll(), HttpStatus.OK);
	}
	
	@PutMapping("/{id}")
	public ResponseEntity<Client> updateClient(@PathVariable int id, @RequestBody Client client){
		// Goes through findOne rather than the repository, so its OK or NOT_FOUND status picks the
		// branch below.
		ResponseEntity<Client> byId = findOne(id);
		if(byId.getStatusCode() == HttpStatus.OK){
			Client dbClient = byId.getBody();
			// Only these four fields come from the request; the stored id and any columns not set
			// here keep their database values.
			dbClient.setActive(client.isActive());
			dbClient.setAge(client.getAge());
			dbClient.setFirstName(client.getFirstName());
			dbClient.setLastName(client.getLastName());
			
			repo.save(dbClient);
			
			return new ResponseEntity<Client>(dbClient, HttpStatus.ACCEPTED);
		} else {
			// When the id is unknown, nothing is saved and the request body is sent back with 404.
			return new ResponseEntity<Client>(client, HttpStatus.NOT_FOUND);
		}
	}
	
	@GetMapping("/{id}")
	public ResponseEntity<Client> findOne(@PathVariable int id){
		Optional<Client> byId = repo.findById(id);
		
		return byId.map(client -> new ResponseEntity<Client>(client, HttpStatus.OK))
				.orElseGet(() -> new ResponseEntity<Client>(HttpStatus.NOT_FOUND));
	}
	
	@DeleteMapping("/{id}")
	public ResponseEntity<Void> del(@PathVariable int id) {
		// Example: DELETE /clients/7 with no row 7 gets NOT_FOUND, skips the delete and answers
		// 404, while an existing row is removed and answers 202.
		final ResponseEntity<Client> res = findOne(id);
		
		if (res.getStatusCode() == HttpStatus.OK) {
			repo.delete(res.getBody());
		}
		
		return res.getStatusCode() == HttpStatus.OK
				? new ResponseEntity<>(HttpStatus.ACCEPTED)
				: new ResponseEntity<>(HttpStatus.NOT_FOUND);
	}
}
