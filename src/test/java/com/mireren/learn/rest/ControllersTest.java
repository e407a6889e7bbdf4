/*
 * Drives the clients, suppliers, products, incidents and vols REST endpoints through MockMvc
 * against the full Spring Boot context, checking status codes and JSON fields. Each test first
 * records the list size, then creates two records with POST, checks that the list grew by two, and
 * reads one back. Most tests then replace it with PUT, delete it and expect 404 afterwards. Rows
 * created by one test remain for the others, so every size check is relative to the count taken at
 * the start. The helpers chain together: json attaches a body, add posts it and extracts the new
 * id, and count reads the list length.
 */
package com.mireren.learn.rest;

import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
public class ControllersTest
{
	/**
	 * Dispatches requests to the controllers in-process, without starting a network server.
	 */
	@Autowired
	private MockMvc mvc;

	/**
	 * Sets the JSON content type together with the body, so every POST and PUT built here is sent
	 * as JSON.
	 */
	private MockHttpServletRequestBuilder json(MockHttpServletRequestBuilder request, String body)
	{
		return request.contentType(MediaType.APPLICATION_JSON).content(body);
	}

	/**
	 * Returns the raw response body as a string for JsonPath to parse.
	 */
	private String body(ResultActions result) throws Exception
	{
		return result.andReturn().getResponse().getContentAsString();
	}

	/**
	 * Posts the body and requires 201 Created before parsing, so a wrong status fails the calling
	 * test at this point. Returns the id found in the response JSON.
	 */
	private int add(String path, String body) throws Exception
	{
		return JsonPath.read(body(mvc.perform(json(post(path), body)).andExpect(status().isCreated())), "$.id");
	}

	/**
	 * Returns the length of the top-level JSON array. The response status is not checked here.
	 */
	private int count(String path) throws Exception
	{
		return JsonPath.read(body(mvc.perform(get(path))), "$.length()");
	}

	@Test
	public void clients() throws Exception
	{
		// Taken first because other tests may already have stored clients.
		int before = count("/clients");
		int id = add("/clients", "{\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"age\":36,\"active\":true}");
		add("/clients", "{\"firstName\":\"Alan\",\"lastName\":\"Turing\",\"age\":41,\"active\":true}");
		// The list must have grown by exactly the two clients just posted.
		mvc.perform(get("/clients")).andExpect(status().isOk()).andExpect(jsonPath("$", hasSize(before + 2)));
		mvc.perform(get("/clients/" + id)).andExpect(status().isOk())
				.andExpect(jsonPath("$.firstName").value("Ada")).andExpect(jsonPath("$.active").value(true));
		String grace = "{\"firstName\":\"Grace\",\"lastName\":\"Hopper\",\"age\":85,\"active\":false}";
		// Replace answers 202 Accepted. Every field is then checked, including the boolean turned
		// false.
		mvc.perform(json(put("/clients/" + id), grace)).andExpect(status().isAccepted());
		mvc.perform(get("/clients/" + id)).andExpect(jsonPath("$.firstName").value("Grace"))
				.andExpect(jsonPath("$.lastName").value("Hopper")).andExpect(jsonPath("$.age").value(85))
				.andExpect(jsonPath("$.active").value(false));
		// After deletion, the same id must give 404 for a read, a replace and a second delete.
		mvc.perform(delete("/clients/" + id)).andExpect(status().isAccepted());
		mvc.perform(get("/clients/" + id)).andExpect(status().isNotFound());
		mvc.perform(json(put("/clients/" + id), grace)).andExpect(status().isNotFound());
		mvc.perform(delete("/clients/" + id)).andExpect(status().isNotFound());
	}

	@Test
	public void suppliers() throws Exception
	{
		int before = count("/suppliers");
		int id = add("/suppliers", "{\"companyName\":\"Acme\",\"bankAccountNumber\":\"FR76 1\",\"ca\":1000.5}");
		add("/suppliers", "{\"companyName\":\"Globex\",\"bankAccountNumber\":\"FR76 2\",\"ca\":20}");
		mvc.perform(get("/suppliers")).andExpect(status().isOk()).andExpect(jsonPath("$", hasSize(before + 2)));
		mvc.perform(get("/suppliers/" + id)).andExpect(status().isOk()).andExpect(jsonPath("$.companyName").value("Acme"));
		String initech = "{\"companyName\":\"Initech\",\"bankAccountNumber\":\"FR76 3\",\"ca\":300}";
		// Here the PUT response must also echo the original id, showing that the record is
		// replaced in place rather than created anew.
		mvc.perform(json(put("/suppliers/" + id), initech)).andExpect(status().isAccepted())
				.andExpect(jsonPath("$.id").value(id)).andExpect(jsonPath("$.companyName").value("Initech"));
		mvc.perform(get("/suppliers/" + id)).andExpect(jsonPath("$.companyName").value("Initech"))
				.andExpect(jsonPath("$.bankAccountNumber").value("FR76 3")).andExpect(jsonPath("$.ca").value(300.0));
		mvc.perform(delete("/suppliers/" + id)).andExpect(status().isAccepted());
		// The second delete of the same id and a later replace must both give 404.
		mvc.perform(delete("/suppliers/" + id)).andExpect(status().isNotFound());
		mvc.perform(json(put("/suppliers/" + id), initech)).andExpect(status().isNotFound());
	}

	@Test
	public void products() throws Exception
	{
		// The supplier must exist first because each product body refers to it only by id.
		int supplier = add("/suppliers", "{\"companyName\":\"Acme\",\"bankAccountNumber\":\"FR76 1\",\"ca\":10}");
		int before = count("/products");
		// Takes two placeholders, name then price. The price is inserted unquoted so it stays a
		// JSON number, for example 9.5 or 12.25.
		String product = "{\"name\":\"%s\",\"description\":\"d\",\"category\":\"tools\",\"price\":%s,\"promo\":0,"
				+ "\"active\":true,\"supplier\":{\"id\":" + supplier + "}}";
		int id = add("/products", product.formatted("Hammer", "9.5"));
		add("/products", product.formatted("Saw", "20"));
		mvc.perform(get("/products")).andExpect(status().isOk()).andExpect(jsonPath("$", hasSize(before + 2)));
		// companyName is returned although only the supplier id was sent.
		mvc.perform(get("/products/" + id)).andExpect(status().isOk()).andExpect(jsonPath("$.name").value("Hammer"))
				.andExpect(jsonPath("$.supplier.companyName").value("Acme"));
		// The replacement keeps the same supplier id, and the next read checks that the link
		// survives.
		mvc.perform(json(put("/products/" + id), product.formatted("Mallet", "12.25"))).andExpect(status().isAccepted());
		mvc.perform(get("/products/" + id)).andExpect(jsonPath("$.name").value("Mallet"))
				.andExpect(jsonPath("$.price").value(12.25)).andExpect(jsonPath("$.supplier.companyName").value("Acme"));
		mvc.perform(delete("/products/" + id)).andExpect(status().isAccepted());
		mvc.perform(get("/products/" + id)).andExpect(status().isNotFound());
	}

	@Test
	public void incidents() throws Exception
	{
		int before = count("/incidents");
		// Placeholders in order: title, level, type, open, progress and modification date, while
		// the creation date is fixed. %d needs an int, so progress must be passed as an integer.
		String incident = "{\"titre\":\"%s\",\"description\":\"d\",\"email\":\"a@b.fr\",\"level\":\"%s\",\"type\":\"%s\","
				+ "\"open\":%s,\"progress\":%d,\"dateCreation\":\"2026-12-01\",\"dateModification\":\"%s\"}";
		int id = add("/incidents", incident.formatted("Crash", "FATAL", "BUG", true, 0, "2026-12-01"));
		add("/incidents", incident.formatted("Export", "MINOR", "FEATURE", true, 10, "2026-12-02"));
		mvc.perform(get("/incidents")).andExpect(status().isOk()).andExpect(jsonPath("$", hasSize(before + 2)));
		mvc.perform(get("/incidents/" + id)).andExpect(status().isOk()).andExpect(jsonPath("$.titre").value("Crash"))
				.andExpect(jsonPath("$.level").value("FATAL")).andExpect(jsonPath("$.type").value("BUG"))
				.andExpect(jsonPath("$.dateCreation").value("2026-12-01"));
		// Closing version of the same incident: level becomes MINOR, open false, progress 100 and
		// a later modification date.
		String fixed = incident.formatted("Crash", "MINOR", "BUG", false, 100, "2026-12-10");
		mvc.perform(json(put("/incidents/" + id), fixed)).andExpect(status().isAccepted());
		mvc.perform(get("/incidents/" + id)).andExpect(jsonPath("$.open").value(false))
				.andExpect(jsonPath("$.progress").value(100)).andExpect(jsonPath("$.level").value("MINOR"))
				.andExpect(jsonPath("$.dateModification").value("2026-12-10"));
		mvc.perform(delete("/incidents/" + id)).andExpect(status().isAccepted());
		mvc.perform(get("/incidents/" + id)).andExpect(status().isNotFound());
		mvc.perform(json(put("/incidents/" + id), fixed)).andExpect(status().isNotFound());
		mvc.perform(delete("/incidents/" + id)).andExpect(status().isNotFound());
	}

	@Test
	public void vols() throws Exception
	{
		int before = count("/vols");
		// An empty object is a valid Vol body. The ids in these responses are not read.
		mvc.perform(json(post("/vols"), "{}")).andExpect(status().isCreated());
		mvc.perform(json(post("/vols"), "{}")).andExpect(status().isCreated());
		String list = body(mvc.perform(get("/vols")).andExpect(jsonPath("$", hasSize(before + 2))));
		// Reads the id of the last list element, relying on the list being in insertion order. For
		// example, with 3 vols beforehand the list holds 5, and index 4 is the second vol just
		// posted.
		int id = JsonPath.read(list, "$[" + (before + 1) + "].id");
		mvc.perform(get("/vols/" + id)).andExpect(status().isOk()).andExpect(jsonPath("$.id").value(id));
		// Vol deletion answers 204 No Content, unlike the 202 Accepted returned for the other
		// resources.
		mvc.perform(delete("/vols/" + id)).andExpect(status().isNoContent());
		// Only the deleted vol is gone, and the other one created above remains.
		mvc.perform(get("/vols")).andExpect(jsonPath("$", hasSize(before + 1)));
		mvc.perform(get("/vols/" + id)).andExpect(status().isNotFound());
	}
}
