/*
 * Spring Data JPA repository giving CRUD and paging for Product entities by int id.
 */
package com.mireren.learn.dao;

import com.mireren.learn.model.Product;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ProductRepository extends JpaRepository<Product, Integer>{

}
