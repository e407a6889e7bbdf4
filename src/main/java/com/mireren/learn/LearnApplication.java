/*
 * Boots the Spring application, whose auto-configuration scans this package and its subpackages
 * for components.
 */
package com.mireren.learn;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class LearnApplication
{
	public static void main(String[] args)
	{
		SpringApplication.run(LearnApplication.class, args);
	}
}
