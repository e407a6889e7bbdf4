/*
 * JPA entity carrying only a generated id, so an empty JSON object can create one.
 */
package com.mireren.learn.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class Vol
{
	@Id
	@GeneratedValue
	private int id;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}
}
