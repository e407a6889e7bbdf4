/*
 * Spring Data JPA repository giving CRUD and paging for Client entities by int id.
 */
package com.mireren.learn.dao;

import com.mireren.learn.model.Client;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ClientRepository extends JpaRepository<Client, Integer>{

}
