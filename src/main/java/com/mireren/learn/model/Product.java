/*
 * JPA entity for a catalogue product with name, description, category, price, promo value, active
 * flag and an optional link to one supplier. Getters and setters expose every field for JSON
 * binding and persistence.
 */
package com.mireren.learn.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

@Entity
public class Product
{
	@Id
	@GeneratedValue
	private int id;
	private String name;
	private String description;
	private String category;
	private double price;
	/**
	 * Stored apart from price. Nothing here combines the two values.
	 */
	private double promo;
	private boolean active;
	/**
	 * Many products may point at the same Supplier through a foreign key. The test sends only the
	 * supplier's id and later reads back its companyName, so the stored supplier is resolved when
	 * the product is loaded.
	 */
	@ManyToOne
	private Supplier supplier;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getCategory()
	{
		return category;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public double getPrice()
	{
		return price;
	}

	public void setPrice(double price)
	{
		this.price = price;
	}

	public double getPromo()
	{
		return promo;
	}

	public void setPromo(double promo)
	{
		this.promo = promo;
	}

	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	public Supplier getSupplier()
	{
		return supplier;
	}

	public void setSupplier(Supplier supplier)
	{
		this.supplier = supplier;
	}
}
