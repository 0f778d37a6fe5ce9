/*
 * Binds its loopback port as soon as it is built, but answers only after start(). stop() closes it
 * at once, which the splash tests use to get an address that refuses connections.
 */
package com.Telrotro.Seongsu.stub

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Stand-in for the app's server, which can't be had here. Runs on this machine's loopback on a free
 * port and answers GET /app/version with the DiorResponse JSON built from a data file (qa, live,
 * dev, and the language rows, which it hands on as the JSON string locale.value); any other
 * request gets 404.
 */
class AppServerStub(private val data: JsonObject = load()) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The base URL to give App.apiUrl (through the seongsu.apiUrl setting). */
    val url: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val body = if (exchange.requestMethod == "GET" && exchange.requestURI.path == "/app/version") {
                versionResponse().toByteArray()
            } else {
                null
            }
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
    }

    private fun versionResponse(): String = JsonObject().apply {
        listOf("qa", "live", "dev").forEach { add(it, data[it]) }
        add("locale", JsonObject().apply { addProperty("value", data["locale"].toString()) })
    }.toString()

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    companion object {
        /** The data file, read from the project's root (the working directory of tests and the start). */
        fun load(file: File = File("stubs/app-server.json")): JsonObject =
            JsonParser.parseString(file.readText()).asJsonObject
    }
}
