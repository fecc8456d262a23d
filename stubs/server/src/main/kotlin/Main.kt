// The stand-in of the delivery service's server (and the distance-matrix and socket servers) for running the app on this machine: start, pages, files, distance matrix, test switches, socket.
package quickdrink.server

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import io.javalin.Javalin
import io.javalin.http.Context
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.system.exitProcess

/** The speed the distance matrix assumes: straight-line distance at this speed gives the duration. */
const val SPEED_KMH = 30.0

fun main() {
    System.setProperty("java.awt.headless", "true")
    val host = System.getProperty("quickdrink.host", "127.0.0.1")
    val httpPort = Integer.getInteger("quickdrink.http.port", 8085)
    val socketPort = Integer.getInteger("quickdrink.socket.port", 8086)
    try {
        Db.reset()
        startSocket(host, socketPort)
        Javalin.create { it.showJavalinBanner = false }
            .before { ctx -> baseUrl.set("${ctx.scheme()}://${ctx.host() ?: "$host:$httpPort"}") }
            .api().pages().start(host, httpPort)
    } catch (e: Exception) {
        System.err.println("QuickDrink stand-in server could not start: $e")
        exitProcess(1)
    }
    println("QuickDrink stand-in server: http://$host:$httpPort/ (socket.io on $host:$socketPort)")
}

fun html(title: String, body: String) =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<title>$title</title></head><body><h1>$title</h1>$body</body></html>"

val PAGES = mapOf(
    "terms" to html("Terms and Conditions", "<p>Drivers deliver orders from partner stores to customers aged 18 or over.</p>" +
        "<p>Check the customer's date of birth on every delivery and report broken items before handing them over.</p>"),
    "privacy" to html("Privacy Policy", "<p>We keep your profile, documents and delivery positions only to run deliveries.</p>" +
        "<p>Returns are collected from the customer and brought back to the store they came from.</p>"),
    "agreement" to html("Delivery Driver Supplier Agreement", "<p>The driver agrees to deliver orders for the supplier " +
        "with care, to refuse delivery to anyone under 18 and to report broken items.</p><p>Sign below to accept.</p>"),
)

/** A one-page PDF showing the given lines. */
fun pdf(lines: List<String>): ByteArray {
    val text = lines.withIndex().joinToString(" ") { (i, l) -> "BT /F1 14 Tf 72 ${720 - 24 * i} Td (${l.replace("(", "\\(").replace(")", "\\)")}) Tj ET" }
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

/** A small square picture in a colour of its own name, standing in for store and product photos. */
fun png(name: String): ByteArray {
    val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = Color(Color.HSBtoRGB((name.hashCode() and 0xffff) / 65535f, 0.5f, 0.9f)); g.fillRect(0, 0, 96, 96)
    g.color = Color.WHITE; g.drawString(name.take(12), 6, 52); g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

fun haversineKm(a: List<Double>, b: List<Double>): Double {
    fun rad(x: Double) = Math.toRadians(x)
    val h = sin(rad(b[0] - a[0]) / 2).let { it * it } + cos(rad(a[0])) * cos(rad(b[0])) * sin(rad(b[1] - a[1]) / 2).let { it * it }
    return 2 * 6371.0 * asin(sqrt(h))
}

/** Google's distance-matrix answer for "lat,lng|lat,lng" origins and destinations, computed from the coordinates. */
fun distanceMatrix(ctx: Context): Map<String, Any?> {
    // No API key is read or checked here, while Google's distance-matrix service refuses a request
    // that has no valid key with status REQUEST_DENIED.
    fun points(p: String) = ctx.queryParam(p)?.split("|")?.map { s -> s.split(",").mapNotNull { it.trim().toDoubleOrNull() } }
    val origins = points("origins"); val destinations = points("destinations")
    if (origins == null || destinations == null) return mapOf("destination_addresses" to emptyList<String>(),
        "origin_addresses" to emptyList<String>(), "rows" to emptyList<Any>(), "status" to "INVALID_REQUEST")
    // The addresses returned are the coordinates as they were sent (for example "51.5,-0.12"),
    // while Google returns addresses it looks up for each point.
    fun name(p: List<Double>) = p.joinToString(",")
    return linkedMapOf(
        "destination_addresses" to destinations.map(::name), "origin_addresses" to origins.map(::name),
        "rows" to origins.map { o ->
            mapOf("elements" to destinations.map { d ->
                if (o.size != 2 || d.size != 2) mapOf("status" to "NOT_FOUND") else {
                    // Distance here is the straight great-circle line between the points, and
                    // duration is that distance at SPEED_KMH. Google's service instead measures
                    // along roads and can take traffic into account. For example, 5 km gives 5 /
                    // 30 × 3600 = 600 seconds, shown as "10 mins".
                    val km = haversineKm(o, d)
                    val secs = (km / SPEED_KMH * 3600).roundToInt()
                    val mins = maxOf(1, (secs / 60.0).roundToInt())
                    val text = if (mins < 60) "$mins min${if (mins == 1) "" else "s"}"
                    else "${mins / 60} hour${if (mins / 60 == 1) "" else "s"}" + if (mins % 60 == 0) "" else " ${mins % 60} mins"
                    linkedMapOf("distance" to mapOf("text" to (if (km < 1) "${(km * 1000).roundToInt()} m" else "%.1f km".format(java.util.Locale.ENGLISH, km)),
                        "value" to (km * 1000).roundToInt()), "duration" to mapOf("text" to text, "value" to secs), "status" to "OK")
                }
            })
        },
        "status" to "OK",
    )
}

fun Javalin.pages(): Javalin {
    get("/pages/{name}") { ctx -> ctx.html(PAGES[ctx.pathParam("name")] ?: return@get run { ctx.status(404).html(html("Not found", "")) }) }
    get("/files/agreement.pdf") { ctx ->
        ctx.contentType("application/pdf").result(pdf(listOf("Delivery Driver Supplier Agreement",
            "The driver delivers orders for the supplier with care,", "refuses delivery to anyone under 18,",
            "and reports broken items before handing them over.")))
    }
    get("/files/{name}") { ctx ->
        val f = synchronized(Db) { Db.uploads[ctx.pathParam("name")] }
        if (f == null) ctx.status(404).result("Not found") else ctx.contentType(f.contentType).result(f.bytes)
    }
    get("/images/{name}") { ctx -> ctx.contentType("image/png").result(png(ctx.pathParam("name").removeSuffix(".png"))) }
    get("/maps/api/distancematrix/json") { ctx -> ctx.reply(distanceMatrix(ctx)) }
    // For tests: reload the seed, read the positions posted on the socket, play the customer or the service.
    post("/test/reset") { ctx -> synchronized(Db) { Db.reset() }; ctx.reply(ok("Seed reloaded", null)) }
    // Until the next reset or DELETE, api/{path} answers an empty body, which the app can't read as JSON; the GET answers how many times.
    post("/test/outage/{path}") { ctx -> synchronized(Db) { Db.outages[ctx.pathParam("path")] = 0 }; ctx.reply(ok("Outage on", null)) }
    delete("/test/outage/{path}") { ctx -> synchronized(Db) { Db.outages.remove(ctx.pathParam("path")) }; ctx.reply(ok("Outage off", null)) }
    get("/test/outage/{path}") { ctx -> ctx.reply(synchronized(Db) { Db.outages[ctx.pathParam("path")] }) }
    before("/api/*") { ctx ->
        if (synchronized(Db) { Db.outages.computeIfPresent(ctx.path().removePrefix("/api/")) { _, n -> n + 1 } } != null) ctx.result("").skipRemainingHandlers()
    }
    get("/test/positions/{orderId}") { ctx ->
        ctx.reply(synchronized(Db) { Db.positions[ctx.pathParam("orderId")]?.toList() ?: emptyList() })
    }
    post("/test/customer-cancel/{id}") { ctx ->
        ctx.reply(synchronized(Db) {
            val o = Db.seed.orders.firstOrNull { it.id == ctx.pathParam("id").toIntOrNull() } ?: refuse("Order not found")
            o.order_status = 3; o.times["cancelled"] = LocalDateTime.now()
            Db.seed.drivers.firstOrNull { it.id == o.driver_id }?.let { Db.notify(it, "Order cancelled", "The customer cancelled order ${o.order_id}", o.id, "order") }
            ok(CANCELLED_BY_CUSTOMER, null)
        })
    }
    post("/test/driver-status") { ctx ->
        ctx.reply(synchronized(Db) {
            val d = Db.seed.drivers.firstOrNull { it.mobile == ctx.param("mobile") } ?: refuse("Driver not found")
            d.status = ctx.param("status")?.takeIf { it in setOf("0", "1", "2", "3") } ?: refuse("Status must be 0, 1, 2 or 3")
            ok("Driver status is now ${d.status}", null)
        })
    }
    return this
}

/** The socket.io server: stores each "post-location" {"order_id", "data": {"lat", "long"}} per order and passes it on. */
fun startSocket(host: String, port: Int) {
    // Reuse the address: the last run's socket connections may still hold the port for a while.
    val config = Configuration().apply { hostname = host; this.port = port; socketConfig.isReuseAddress = true }
    val server = SocketIOServer(config)
    server.addEventListener("post-location", Map::class.java) { client, data, ack ->
        val loc = data["data"] as? Map<*, *>
        val order = data["order_id"]?.toString()?.removeSuffix(".0").orEmpty()
        val position = linkedMapOf("order_id" to order, "lat" to (loc?.get("lat") as? Number)?.toDouble(),
            "long" to (loc?.get("long") as? Number)?.toDouble(), "at" to LocalDateTime.now().toString(), "client" to client.sessionId.toString())
        synchronized(Db) { Db.positions.getOrPut(order) { mutableListOf() }.add(position) }
        server.broadcastOperations.sendEvent("get-location", position)
        if (ack.isAckRequested) ack.sendAckData("ok")
    }
    server.startAsync().syncUninterruptibly()
}
