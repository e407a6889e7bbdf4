/*
 * Spring Data JPA repository giving CRUD and paging for Vol entities by int id.
 */
package com.mireren.learn.dao;

import com.mireren.learn.model.Vol;

import org.springframework.data.jpa.repository.JpaRepository;

public interface VolRepository extends JpaRepository<Vol, Integer>{

}
