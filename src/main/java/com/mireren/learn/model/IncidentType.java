/*
 * Two kinds of incident: a BUG report or a FEATURE request.
 */
package com.mireren.learn.model;

public enum IncidentType
{
	BUG,
	FEATURE
}
