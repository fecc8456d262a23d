// The stand-in of the delivery service's server (and the distance-matrix and socket servers) for running the app on this machine: its data.
package quickdrink.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The message the app compares with its string `ordercancelbycustomer`. */
const val CANCELLED_BY_CUSTOMER = "Order cancelled by customer"

val DISPLAY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
fun LocalDateTime?.show(): String = this?.format(DISPLAY) ?: ""

class Store(
    var id: Int = 0, var name: String = "", var image: String = "", var address: String = "",
    var shop_number: String = "", var mobile: String = "", var availability: Boolean = true,
    /** 5: disabled by the service (shown greyed out, availability can't be changed). */
    var store_status: Int = 1, var latitude: Double = 0.0, var longitude: Double = 0.0,
)

class Product(
    var attr_id: Int = 0, var product_id: Int = 0, var name: String = "", var image: String = "",
    var size: String = "", var flavour: String = "", var packaging: String = "", var price: Double = 0.0,
)

class Line(var attr_id: Int = 0, var quantity: Int = 0, var broken_quantity: Int = 0)

/**
 * A customer's return of a delivered order. request_status: "1" waiting for the service, "2"
 * approved and handed to driver_id. driver_status: "0" offered, "1" accepted, "2" declined, "3" on
 * the way to the customer, "4" received from the customer, "5" back at the store, "6" cancelled.
 */
class ReturnRequest(
    var id: Int = 0, var driver_id: Int = 0, var request_status: String = "2", var driver_status: String = "0",
    var reason: String = "", var driver_reason: String = "", var items: MutableList<Line> = mutableListOf(),
) {
    @Transient var times: MutableMap<String, LocalDateTime> = mutableMapOf()
}

/**
 * order_status: 1 placed, 2 being prepared, 3 cancelled by the customer, 4 on the way, 5 delivered,
 * 6 return requested, 7 returned, 8 return cancelled, 9 cancelled by the driver.
 * driver_status: "0" offered, "1" accepted, "2" cancelled, "3" picked up, "4" delivered.
 */
class Order(
    var id: Int = 0, var order_id: String = "", var store_id: Int = 0, var driver_id: Int = 0,
    var customer: String = "", var customer_mobile: String = "", var address: String = "",
    var house_number: String = "", var post_code: String = "", var latitude: Double = 0.0, var longitude: Double = 0.0,
    var days_ago: Int = 0, var time: String = "12:00", var order_status: Int = 1, var driver_status: String = "0",
    var items: MutableList<Line> = mutableListOf(), var cancel_reason: String = "", var is_broken: String = "0",
    var customer_dob: String = "", var return_request: ReturnRequest? = null,
) {
    @Transient var at: LocalDateTime = LocalDateTime.now()
    @Transient var times: MutableMap<String, LocalDateTime> = mutableMapOf()
}

class Driver(
    var id: Int = 0, var mobile: String = "", var status: String = "0", var full_name: String = "",
    var email: String = "", var phone: String = "", var dob: String = "", var address: String = "",
    var city: String = "", var state: String = "", var country: String = "", var pincode: String = "",
    var latitude: String = "", var longitude: String = "",
    /** Uploaded files by part name (user_image, DBS, license, signature): the name under /files/. */
    var files: MutableMap<String, String> = mutableMapOf(),
    var agreement_driver_name: String = "", var supplier_name: String = "", var agreement_date_time: String = "",
    var device_id: String = "", var device_token: String = "", var device_type: String = "",
)

class Notification(
    var id: Int = 0, var driver_id: Int = 0, var title: String = "", var description: String = "",
    var order_id: Int = 0, var type: String = "", var read: Int = 0, var minutes_ago: Long = 0,
) {
    @Transient var created: LocalDateTime = LocalDateTime.now()
}

class Seed(
    var stores: MutableList<Store> = mutableListOf(), var products: MutableList<Product> = mutableListOf(),
    var drivers: MutableList<Driver> = mutableListOf(), var tokens: MutableMap<String, Int> = mutableMapOf(),
    var orders: MutableList<Order> = mutableListOf(), var notifications: MutableList<Notification> = mutableListOf(),
)

class Upload(val bytes: ByteArray, val contentType: String)

val gson: Gson = GsonBuilder().serializeNulls().create()

/** Everything the server knows; `reset` reloads it from the seed file. */
object Db {
    var seed = Seed()
    val otps = mutableMapOf<String, Int>()
    val uploads = mutableMapOf<String, Upload>()
    /** Positions posted on the socket, by the order id they were posted for. */
    val positions = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    /** For tests: the paths under /api/ that answer an empty body, with the number of requests each answered so. */
    val outages = mutableMapOf<String, Int>()
    private var nextId = 1000

    fun newId() = ++nextId

    @Synchronized
    fun reset() {
        val path = System.getProperty("quickdrink.seed")
        val text = if (path != null) File(path).readText()
        else Db::class.java.getResourceAsStream("/seed.json")!!.reader().readText()
        seed = gson.fromJson(text, Seed::class.java)
        otps.clear(); uploads.clear(); positions.clear(); outages.clear()
        val now = LocalDateTime.now()
        for (o in seed.orders) {
            o.at = LocalDate.now().minusDays(o.days_ago.toLong()).atTime(LocalTime.parse(o.time))
            if (o.driver_status in setOf("1", "3", "4")) o.times["accepted"] = o.at.plusMinutes(5)
            if (o.driver_status in setOf("3", "4")) o.times["picked"] = o.at.plusMinutes(15)
            if (o.driver_status == "4") o.times["delivered"] = o.at.plusMinutes(40)
            if (o.order_status in setOf(3, 9) || o.driver_status == "2") o.times["cancelled"] = o.at.plusMinutes(10)
            o.return_request?.times?.set("requested", minOf(now, o.at.plusDays(1)))
        }
        for (n in seed.notifications) n.created = now.minusMinutes(n.minutes_ago)
        for (d in seed.drivers) for (f in d.files.values) uploads[f] = Upload(png(f.substringBefore('.')), "image/png")
        nextId = (seed.orders.map { it.id } + seed.orders.mapNotNull { it.return_request?.id } +
            seed.drivers.map { it.id } + seed.notifications.map { it.id } + 1000).max()
    }

    fun store(id: Int) = seed.stores.firstOrNull { it.id == id }
    fun product(attrId: Int) = seed.products.firstOrNull { it.attr_id == attrId }
    fun driverByToken(token: String?) = seed.tokens[token]?.let { id -> seed.drivers.firstOrNull { it.id == id } }

    /** The orders a driver sees: those given to them to deliver, and those whose return they run. */
    fun ordersOf(d: Driver) = seed.orders.filter { it.driver_id == d.id || myReturn(it, d) != null }

    /** The order's return when the service handed it to this driver. */
    fun myReturn(o: Order, d: Driver) = o.return_request?.takeIf { it.driver_id == d.id && it.request_status == "2" }

    fun notify(d: Driver, title: String, description: String, orderId: Int, type: String) {
        seed.notifications.add(Notification(newId(), d.id, title, description, orderId, type).also { it.created = LocalDateTime.now() })
    }

    fun unread(d: Driver) = seed.notifications.count { it.driver_id == d.id && it.read == 0 }
}

/** The tab an order belongs to for this driver: pending, delivered or cancelled. */
fun category(o: Order, d: Driver): String {
    val r = Db.myReturn(o, d)
    if (r != null && (o.driver_id != d.id || o.driver_status == "4")) return when (r.driver_status) {
        "0", "1", "3", "4" -> "pending"; "2", "6" -> "cancelled"; else -> "delivered"
    }
    return when {
        o.order_status == 3 || o.order_status == 9 || o.driver_status == "2" -> "cancelled"
        o.driver_status in setOf("0", "1", "3") -> "pending"
        else -> "delivered"
    }
}

fun price(lines: List<Line>) = "%.2f".format(Locale.ENGLISH, lines.sumOf { (Db.product(it.attr_id)?.price ?: 0.0) * it.quantity })

/** An order as a row of the orders list (the app's Ordersdetails). */
fun orderRow(o: Order, d: Driver): MutableMap<String, Any?> {
    val s = Db.store(o.store_id) ?: Store()
    val r = Db.myReturn(o, d)
    return linkedMapOf(
        "id" to o.id, "order_id" to o.order_id, "store_id" to s.id, "store_image" to imageUrl(s.image),
        "store_name" to s.name, "store_address" to s.address, "shop_number" to s.shop_number,
        "store_mobile_number" to s.mobile, "price" to price(o.items), "order_status" to o.order_status,
        "order_date" to o.at.show(), "driver_status" to o.driver_status, "name" to o.customer,
        "mobile_number" to o.customer_mobile, "post_code" to o.post_code, "house_number" to o.house_number,
        "shipping_address" to o.address, "delivered_date" to o.times["delivered"]?.toLocalDate()?.toString().orEmpty(),
        "delivered_on" to o.times["delivered"].show(), "cancel_reason" to o.cancel_reason,
        "cancel_date" to o.times["cancelled"].show(),
        "return_pickup" to if (o.order_status == 7 || o.order_status == 8) "1" else "0",
        "return_request_status" to (o.return_request?.request_status ?: ""),
        "return_driver_status" to (r?.driver_status ?: ""), "is_return_assign" to (r != null),
        "is_broken" to o.is_broken, "total_item" to o.items.sumOf { it.quantity }.toString(),
        "return_request_id" to (r?.id ?: 0), "deliver_driver_status" to (o.driver_id == d.id),
    )
}

fun lineRow(l: Line): Map<String, Any?> {
    val p = Db.product(l.attr_id) ?: Product()
    return linkedMapOf(
        "product_id" to p.product_id, "attr_id" to l.attr_id, "product_name" to p.name,
        "product_image" to imageUrl(p.image), "size" to p.size, "flavour" to p.flavour, "packaging" to p.packaging,
        "price" to "%.2f".format(Locale.ENGLISH, p.price), "quantity" to l.quantity, "broken_quantity" to l.broken_quantity,
    )
}

/** An order with its items and return detail (the app's OrderDetailRes.Data). */
fun orderDetail(o: Order, d: Driver): Map<String, Any?> {
    val row = orderRow(o, d)
    val r = Db.myReturn(o, d)
    val ret: Map<String, Any?> = if (r == null) mapOf("return_request_id" to null, "product_list" to emptyList<Any>())
    else linkedMapOf(
        "return_request_id" to r.id, "order_id" to o.order_id, "name" to o.customer, "mobile_number" to o.customer_mobile,
        "shipping_address" to o.address, "house_number" to o.house_number, "store_name" to row["store_name"],
        "store_address" to row["store_address"], "shop_number" to row["shop_number"],
        "store_mobile_number" to row["store_mobile_number"], "reason" to r.reason,
        "return_date" to r.times["requested"].show(), "returned_on" to r.times["returned"].show(),
        "return_request_status" to r.request_status, "return_driver_status" to r.driver_status,
        "product_list" to r.items.map(::lineRow),
    )
    row["item_list"] = o.items.map(::lineRow)
    row["return_detail"] = ret
    return row
}

/** Base URL of the request being answered, for the URLs of served files. */
val baseUrl = ThreadLocal<String>()
fun imageUrl(name: String) = if (name.isEmpty()) "" else "${baseUrl.get()}/images/$name.png"
fun fileUrl(name: String?) = if (name.isNullOrEmpty()) "" else "${baseUrl.get()}/files/$name"

fun profile(d: Driver): Map<String, Any?> = linkedMapOf(
    "id" to d.id, "mobile" to d.mobile, "full_name" to d.full_name, "email" to d.email, "phone" to d.phone,
    "date_of_birth" to d.dob, "address" to d.address, "city" to d.city, "state" to d.state,
    "country" to d.country, "pincode" to d.pincode, "latitude" to d.latitude, "longitude" to d.longitude,
    "user_img" to fileUrl(d.files["user_image"]), "driver_status" to d.status,
    "driver_DBS" to fileUrl(d.files["DBS"]), "driver_licence" to fileUrl(d.files["license"]),
    "driver_agreement" to "${baseUrl.get()}/pages/agreement", "signature" to fileUrl(d.files["signature"]),
    "agreement_driver_name" to d.agreement_driver_name, "supplier_name" to d.supplier_name,
    "agreement_date_time" to d.agreement_date_time,
)

fun ago(t: LocalDateTime): String {
    val m = java.time.Duration.between(t, LocalDateTime.now()).toMinutes()
    fun unit(n: Long, u: String) = "$n $u${if (n == 1L) "" else "s"} ago"
    return when {
        m < 1 -> "just now"; m < 60 -> unit(m, "minute"); m < 1440 -> unit(m / 60, "hour"); else -> unit(m / 1440, "day")
    }
}
