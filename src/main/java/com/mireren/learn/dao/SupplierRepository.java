/*
 * Spring Data JPA repository giving CRUD and paging for Supplier entities by int id.
 */
package com.mireren.learn.dao;

import com.mireren.learn.model.Supplier;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SupplierRepository extends JpaRepository<Supplier, Integer>{

}
