/*
 * JPA entity for a supplier with a company name, bank account number and the double field ca.
 * Getters and setters expose every field for JSON binding and persistence.
 */
package com.mireren.learn.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class Supplier
{
	@Id
	@GeneratedValue
	private int id;
	private String companyName;
	/**
	 * Kept as free text, and no format is checked. The test stores values that contain spaces.
	 */
	private String bankAccountNumber;
	private double ca;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getCompanyName()
	{
		return companyName;
	}

	public void setCompanyName(String companyName)
	{
		this.companyName = companyName;
	}

	public String getBankAccountNumber()
	{
		return bankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber)
	{
		this.bankAccountNumber = bankAccountNumber;
	}

	public double getCa()
	{
		return ca;
	}

	public void setCa(double ca)
	{
		this.ca = ca;
	}
}
