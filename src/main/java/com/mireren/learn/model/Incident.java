/*
 * JPA entity for a reported incident: title, description, contact email, level, type, open flag,
 * progress and two dates. Plain getters and setters let JSON binding and persistence fill each
 * field, and no setter checks its input or changes another field.
 */
package com.mireren.learn.model;

import java.time.LocalDate;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class Incident
{
	@Id
	@GeneratedValue
	private int id;
	private String titre;
	private String description;
	private String email;
	private IncidentLevel level;
	private IncidentType type;
	private boolean open;
	/**
	 * No range is enforced here. The test writes values from 0 to 100.
	 */
	private int progress;
	/**
	 * Neither date is set or updated by this class. Callers supply both, and the test exchanges
	 * them as ISO year-month-day strings.
	 */
	private LocalDate dateCreation;
	private LocalDate dateModification;

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getTitre()
	{
		return titre;
	}

	public void setTitre(String titre)
	{
		this.titre = titre;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public IncidentLevel getLevel()
	{
		return level;
	}

	public void setLevel(IncidentLevel level)
	{
		this.level = level;
	}

	public IncidentType getType()
	{
		return type;
	}

	public void setType(IncidentType type)
	{
		this.type = type;
	}

	public boolean isOpen()
	{
		return open;
	}

	public void setOpen(boolean open)
	{
		this.open = open;
	}

	public int getProgress()
	{
		return progress;
	}

	public void setProgress(int progress)
	{
		this.progress = progress;
	}

	public LocalDate getDateCreation()
	{
		return dateCreation;
	}

	public void setDateCreation(LocalDate dateCreation)
	{
		this.dateCreation = dateCreation;
	}

	public LocalDate getDateModification()
	{
		return dateModification;
	}

	public void setDateModification(LocalDate dateModification)
	{
		this.dateModification = dateModification;
	}
}
