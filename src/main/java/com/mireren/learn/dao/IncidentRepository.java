/*
 * Spring Data JPA repository giving CRUD access to Incident rows with Integer ids.
 */
package com.mireren.learn.dao;

import com.mireren.learn.model.Incident;

import org.springframework.data.jpa.repository.JpaRepository;

public interface IncidentRepository extends JpaRepository<Incident, Integer>{

}
