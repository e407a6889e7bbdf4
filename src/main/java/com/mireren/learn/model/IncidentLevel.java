/*
 * Four severity values an Incident can carry, from FATAL down to MINOR.
 */
package com.mireren.learn.model;

public enum IncidentLevel
{
	FATAL,
	ERROR,
	MEDIUM,
	MINOR
}
