/*
 * Serves create, list, read, update and delete for Incident records under /incidents, with the
 * same request flow as the client endpoints. A request passes from the handler to the injected
 * repository and back in a ResponseEntity whose status tells the outcome: 201 on create, 200 on
 * reads, 202 on a successful update or delete, and 404 when the id has no row. Update and delete
 * reuse findOne and check its status before touching storage.
 */
package com.mireren.learn.rest;

import com.mireren.learn.dao.IncidentRepository;
import com.mireren.learn.model.Incident;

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
@RequestMapping(name = "Incident Controller", path = "/incidents")
public class IncidentController
{
	/**
	 * Spring injects this repository, and every endpoint depends on it.
	 */
	@Autowired
	private IncidentRepository repo;
	
	/**
	 * Persists the posted incident and returns the request object with 201.
	 */
	@PostMapping("")
	public ResponseEntity<Incident> addIncident(@RequestBody Incident incident){
		repo.save(incident);
		return new ResponseEntity<Incident>(incident, HttpStatus.CREATED);
	}
	
	@GetMapping("")
	public ResponseEntity<List<Incident>> findAll(){
		return new ResponseEntity<List<Incident>>(repo.findAll(), HttpStatus.OK);
	}
	
	@PutMapping("/{id}")
	public ResponseEntity<Incident> updateIncident(@PathVariable int id, @RequestBody Incident incident){
		// findOne turns the Optional lookup into a status, and the check below reads that status
		// instead of testing for null.
		ResponseEntity<Incident> byId = findOne(id);
		if(byId.getStatusCode() == HttpStatus.OK){
			Incident dbIncident = byId.getBody();
			// Nine fields are overwritten from the request body, including the creation date; the
			// entity's id is never copied, so the path id stays the key.
			dbIncident.setDateCreation(incident.getDateCreation());
			dbIncident.setDateModification(incident.getDateModification());
			dbIncident.setDescription(incident.getDescription());
			dbIncident.setEmail(incident.getEmail());
			dbIncident.setLevel(incident.getLevel());
			dbIncident.setOpen(incident.isOpen());
			dbIncident.setProgress(incident.getProgress());
			dbIncident.setTitre(incident.getTitre());
			dbIncident.setType(incident.getType());
			
			repo.save(dbIncident);
			
			return new ResponseEntity<Incident>(dbIncident, HttpStatus.ACCEPTED);
		} else {
			// With no matching row, the posted incident is returned unchanged under 404 and no
			// save happens.
			return new ResponseEntity<Incident>(incident, HttpStatus.NOT_FOUND);
		}
	}
	
	@GetMapping("/{id}")
	public ResponseEntity<Incident> findOne(@PathVariable int id){
		Optional<Incident> byId = repo.findById(id);
		
		// A present Optional maps to 200 with the entity, and an empty one falls back to a
		// bodyless 404.
		return byId.map(incident -> new ResponseEntity<Incident>(incident, HttpStatus.OK))
				.orElseGet(() -> new ResponseEntity<Incident>(HttpStatus.NOT_FOUND));
	}
	
	@DeleteMapping("/{id}")
	public ResponseEntity<Void> del(@PathVariable int id) {
		// The delete runs only when the lookup reported OK; otherwise the handler answers 404
		// without calling the repository.
		final ResponseEntity<Incident> res = findOne(id);
		
		if (res.getStatusCode() == HttpStatus.OK) {
			repo.delete(res.getBody());
		}
		
		return res.getStatusCode() == HttpStatus.OK
				? new ResponseEntity<>(HttpStatus.ACCEPTED)
				: new ResponseEntity<>(HttpStatus.NOT_FOUND);
	}
}
