// The stand-in of the delivery service's server (and the distance-matrix and socket servers) for running the app on this machine: its API under /api/.
package quickdrink.server

import com.google.gson.JsonObject
import io.javalin.Javalin
import io.javalin.http.Context
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.util.UUID
import kotlin.random.Random

/**
 * Sets the page size for both functions below, so total_page and the slicing by page always agree.
 */
const val PAGE_SIZE = 10

/**
 * A form field wins over a query parameter of the same name, so each endpoint accepts a POST form
 * body or a GET query string alike.
 */
fun Context.param(name: String): String? = formParam(name) ?: queryParam(name)
/**
 * The value is trimmed and then parsed. Missing, blank or non-numeric text gives null, which
 * callers turn into a refusal or a default, such as page 1.
 */
fun Context.int(name: String): Int? = param(name)?.trim()?.toIntOrNull()
fun Context.reply(body: Any?) { contentType("application/json").result(gson.toJson(body)) }

/**
 * linkedMapOf keeps the JSON keys in the order status, message, session_expire, data.
 * session_expire is null everywhere except in EXPIRED, where it is "1".
 */
fun answer(ok: Boolean, message: String, data: Any?, expired: String? = null) =
    linkedMapOf("status" to ok, "message" to message, "session_expire" to expired, "data" to data)
/**
 * With no payload, a success still carries is_cancel false. broken() sends true instead when the
 * customer has cancelled.
 */
fun ok(message: String, data: Any? = mapOf("is_cancel" to false)) = answer(true, message, data)
fun fail(message: String) = answer(false, message, null)
/**
 * One shared answer, sent by authed() in place of running the handler when the bearer token
 * matches no driver.
 */
val EXPIRED = answer(false, "Your session has expired, please sign in again", null, "1")

class Refused(message: String) : Exception(message)
/**
 * Returns Nothing, so it can sit after an elvis operator. The Refused it throws unwinds to the
 * handler registered at the end of api().
 */
fun refuse(message: String): Nothing = throw Refused(message)

/** A date as the app sends it (yyyy-MM-dd, months and days with or without a leading zero). */
fun parseDate(text: String?): LocalDate? {
    // Splits on '-' and parses each part, so "1990-7-4" gives [1990, 7, 4]. A part that is not a
    // number becomes null.
    val p = text?.trim()?.split("-")?.map { it.toIntOrNull() }
    // Anything but exactly three numeric parts gives null, for example a slash-separated date, a
    // trailing time or a leading minus (which splits off an empty part).
    if (p == null || p.size != 3 || p.any { it == null }) return null
    // LocalDate.of throws for month 13 or for day 31 in a 30-day month. runCatching turns that
    // into null as well.
    return runCatching { LocalDate.of(p[0]!!, p[1]!!, p[2]!!) }.getOrNull()
}

/**
 * Ceiling division: 0 rows give 0 pages, 10 rows give 1 and 11 rows give 2.
 */
fun pages(n: Int) = (n + PAGE_SIZE - 1) / PAGE_SIZE
/**
 * Pages are 1-based and 0 or negative counts as 1. Page 3 skips 20 rows and takes up to 10, and a
 * page past the end is empty.
 */
fun <T> List<T>.page(p: Int) = drop((maxOf(p, 1) - 1) * PAGE_SIZE).take(PAGE_SIZE)

/**
 * Looks up by internal id, not by the order_id text, and only among this driver's orders, so
 * another driver's order reads as "Order not found".
 */
fun myOrder(ctx: Context, d: Driver): Order {
    val id = ctx.int("order_id") ?: refuse("Order id is missing")
    return Db.seed.orders.firstOrNull { it.id == id && it.driver_id == d.id } ?: refuse("Order not found")
}

fun myReturnRequest(id: Int?, d: Driver): Pair<Order, ReturnRequest> {
    val o = Db.seed.orders.firstOrNull { it.return_request?.id == id } ?: refuse("Return request not found")
    // When Db.myReturn gives null, the message is the same as for an unknown id, so the caller
    // can't tell the two cases apart.
    return o to (Db.myReturn(o, d) ?: refuse("Return request not found"))
}

/**
 * A blank or missing reason refuses. Each caller reads it before changing any field, so a refusal
 * leaves the record untouched.
 */
fun reasonOf(ctx: Context) = ctx.param("reason")?.trim().takeUnless { it.isNullOrEmpty() } ?: refuse("Please enter a reason")

fun listOrders(ctx: Context, d: Driver, storeId: Int?): Any {
    // Empty or "all" means no tab filter. The three cancel spellings collapse to "cancelled" so
    // they can be compared with category(o, d), and any other value refuses.
    val tab = when (val t = ctx.param("tab")?.trim()?.lowercase().orEmpty()) {
        "", "all" -> null; "pending", "delivered" -> t; "cancelled", "canceled", "cancel" -> "cancelled"
        else -> refuse("Unknown tab: $t")
    }
    // A blank date is ignored, but a non-blank one that does not parse refuses. storeList instead
    // silently drops unparsable dates.
    val from = ctx.param("start_date")?.takeIf { it.isNotBlank() }?.let { parseDate(it) ?: refuse("Invalid start date") }
    val to = ctx.param("end_date")?.takeIf { it.isNotBlank() }?.let { parseDate(it) ?: refuse("Invalid end date") }
    // Matches as a case-insensitive substring against order_id, customer, address, post code and
    // store name.
    val kw = ctx.param("keyword")?.trim()?.lowercase().orEmpty()
    // An unknown store refuses rather than giving an empty list.
    if (storeId != null && Db.store(storeId) == null) refuse("Store not found")
    // Kept unfiltered so that driver_pending_order counts every pending order of the driver,
    // whatever the filters are.
    val mine = Db.ordersOf(d)
    // Both date bounds are inclusive and compare only the date part of o.at, so an order placed
    // late on the end day is still kept.
    var list = mine.filter { o ->
        (storeId == null || o.store_id == storeId) && (tab == null || category(o, d) == tab) &&
            (from == null || !o.at.toLocalDate().isBefore(from)) && (to == null || !o.at.toLocalDate().isAfter(to)) &&
            (kw.isEmpty() || listOf(o.order_id, o.customer, o.address, o.post_code, Db.store(o.store_id)?.name.orEmpty())
                .any { it.lowercase().contains(kw) })
    }.sortedBy { it.at }
    // The list is sorted oldest first, then reversed to newest first unless orderby is exactly
    // "1".
    if (ctx.param("orderby") != "1") list = list.reversed()
    // total_page is worked out from the filtered list before the page is cut.
    return ok("Orders", linkedMapOf(
        "total_page" to pages(list.size), "notification_count" to Db.unread(d),
        "driver_pending_order" to mine.count { category(it, d) == "pending" },
        "order_list" to list.page(ctx.int("page") ?: 1).map { orderRow(it, d) },
    ))
}

fun notificationsPage(d: Driver, page: Int): Map<String, Any?> {
    // Only this driver's notifications, newest first, paged the same way as orders.
    val list = Db.seed.notifications.filter { it.driver_id == d.id }.sortedByDescending { it.created }
    return linkedMapOf(
        "total_page" to pages(list.size), "notification_count" to Db.unread(d),
        "notification_list" to list.page(page).map {
            linkedMapOf("id" to it.id, "title" to it.title, "description" to it.description,
                "minutes_hours" to ago(it.created), "read_status" to it.read, "order_id" to it.order_id,
                "type" to it.type, "created_at" to it.created.show())
        },
    )
}

/**
 * A state machine over driver_status: 1 accepts from "0"; 2 cancels from "0" or "1" with a reason
 * and sets order_status 9; 3 picks up from "1" and sets order_status 4. A customer cancellation
 * (order_status 3) refuses first, whatever status is asked for.
 */
fun updateOrder(ctx: Context, d: Driver): Any {
    val o = myOrder(ctx, d)
    if (o.order_status == 3) refuse(CANCELLED_BY_CUSTOMER)
    val now = LocalDateTime.now()
    // A missing or non-numeric status is null and falls through to else.
    when (ctx.int("status")) {
        1 -> {
            if (o.driver_status != "0") refuse("This order can't be accepted now")
            // The times keys "accepted", "picked" and "delivered" are the ones tracking() reads
            // back.
            o.driver_status = "1"; o.times["accepted"] = now
            Db.notify(d, "Order accepted", "You accepted order ${o.order_id}", o.id, "order")
            return ok("Order accepted successfully")
        }
        2 -> {
            if (o.driver_status != "0" && o.driver_status != "1") refuse("This order can't be cancelled now")
            o.cancel_reason = reasonOf(ctx); o.driver_status = "2"; o.order_status = 9; o.times["cancelled"] = now
            Db.notify(d, "Order cancelled", "You cancelled order ${o.order_id}: ${o.cancel_reason}", o.id, "order")
            return ok("Order cancelled successfully")
        }
        3 -> {
            if (o.driver_status != "1") refuse("Accept the order before picking it up")
            o.driver_status = "3"; o.order_status = 4; o.times["picked"] = now
            Db.notify(d, "Order picked up", "Order ${o.order_id} is on the way to ${o.customer}", o.id, "order")
            return ok("Order picked up successfully")
        }
        else -> refuse("Unknown order status")
    }
}

fun returnResponse(ctx: Context, d: Driver): Any {
    val (o, r) = myReturnRequest(ctx.int("return_request_id"), d)
    val status = ctx.int("status")
    // Maps each requested status to the current statuses it may come from. For example, 3 is
    // allowed only from "1" and 5 only from "4". An unknown or missing status gives null and
    // refuses.
    val from = mapOf(1 to setOf("0"), 2 to setOf("0", "1"), 3 to setOf("1"), 4 to setOf("3"), 5 to setOf("4"))[status]
        ?: refuse("Unknown return status")
    if (r.driver_status !in from) refuse("This return can't be updated that way now")
    if (status == 2) r.driver_reason = reasonOf(ctx)
    // Timestamps are keyed by the new status string; tracking() reads keys "1", "3" and "5".
    r.driver_status = status.toString(); r.times[r.driver_status] = LocalDateTime.now()
    // Only the last step, delivery to the store, changes the order itself: order_status becomes 7.
    if (status == 5) { o.order_status = 7; r.times["returned"] = LocalDateTime.now() }
    // Index 0 is a placeholder so the list can be indexed by status directly. status!! cannot
    // throw, because a null status was refused above.
    val text = listOf("", "Return request accepted", "Return request declined", "On the way to collect the return",
        "Return collected from the customer", "Return delivered to the store")[status!!]
    Db.notify(d, text, "Return of order ${o.order_id}: ${text.lowercase()}", o.id, "return")
    return ok(text)
}

fun storeList(ctx: Context, d: Driver): Any {
    // Here a missing or unparsable date just means no bound, with no refusal.
    val from = parseDate(ctx.param("start_date")); val to = parseDate(ctx.param("end_date"))
    val mine = Db.ordersOf(d).filter { o ->
        (from == null || !o.at.toLocalDate().isBefore(from)) && (to == null || !o.at.toLocalDate().isAfter(to))
    }
    // Every store is listed, even one with none of the driver's orders, and its counts are sent as
    // strings, "0" when empty.
    return ok("Stores", mapOf("store_list" to Db.seed.stores.map { s ->
        val counts = mine.filter { it.store_id == s.id }.groupingBy { category(it, d) }.eachCount()
        linkedMapOf("id" to s.id, "store_name" to s.name, "availability" to s.availability,
            "store_image" to imageUrl(s.image), "address" to s.address, "shop_number" to s.shop_number,
            "pending_order" to (counts["pending"] ?: 0).toString(), "delivered_order" to (counts["delivered"] ?: 0).toString(),
            "cancelled_order" to (counts["cancelled"] ?: 0).toString(), "store_status" to s.store_status)
    }))
}

fun deliver(ctx: Context, d: Driver): Any {
    val o = myOrder(ctx, d)
    if (o.order_status == 3) refuse(CANCELLED_BY_CUSTOMER)
    if (o.driver_status != "3") refuse("Pick up the order before delivering it")
    val dob = parseDate(ctx.param("dob"))
    // After this check the compiler treats dob as non-null, because refuse returns Nothing.
    if (dob == null || dob.isAfter(LocalDate.now())) refuse("Please enter a valid date of birth")
    // Counts whole years only: a customer one day short of the 18th birthday gives years 17 and is
    // refused.
    if (Period.between(dob, LocalDate.now()).years < 18) refuse("The customer must be 18 or older to receive this order")
    // dob is stored as ISO yyyy-MM-dd, whatever padding the app sent.
    o.driver_status = "4"; o.order_status = 5; o.customer_dob = dob.toString(); o.times["delivered"] = LocalDateTime.now()
    Db.notify(d, "Order delivered", "Order ${o.order_id} was delivered to ${o.customer}", o.id, "order")
    return ok("Order delivered successfully")
}

fun tracking(ctx: Context, d: Driver): Any {
    val id = ctx.int("order_id")
    val o = Db.ordersOf(d).firstOrNull { it.id == id } ?: refuse("Order not found")
    val row = linkedMapOf<String, Any?>("unique_order_id" to o.order_id, "latitude" to o.latitude.toString(),
        "longitude" to o.longitude.toString(), "shipping_address" to listOf(o.house_number, o.address).filter { it.isNotEmpty() }.joinToString(", "),
        "name" to o.customer, "mobile_number" to o.customer_mobile)
    // type 2 answers with the return request's progress; any other type answers with the order's
    // own progress.
    if (ctx.int("type") == 2) {
        val r = Db.myReturn(o, d) ?: refuse("Return request not found")
        row["order_status"] = mapOf("0" to "Return requested", "1" to "Return accepted", "2" to "Return declined",
            "3" to "On the way to the customer", "4" to "Return collected", "5" to "Returned to the store", "6" to "Return cancelled")[r.driver_status]
        row["order_date_time"] = r.times["1"].show(); row["picked_date_time"] = r.times["3"].show()
        row["delivered_date_time"] = r.times["5"].show()
    } else {
        // A customer cancellation overrides the driver status text. A status missing from the map
        // gives null.
        row["order_status"] = if (o.order_status == 3) CANCELLED_BY_CUSTOMER else mapOf("0" to "Order placed",
            "1" to "Order accepted", "2" to "Order cancelled", "3" to "Order on the way", "4" to "Order delivered")[o.driver_status]
        // Falls back to the placing time when the order was never accepted.
        row["order_date_time"] = (o.times["accepted"] ?: o.at).show(); row["picked_date_time"] = o.times["picked"].show()
        row["delivered_date_time"] = o.times["delivered"].show()
    }
    // The row is sent inside a one-element list.
    return ok("Tracking details", listOf(row))
}

fun cancelOrder(ctx: Context, d: Driver): Any {
    val o = myOrder(ctx, d)
    if (o.order_status == 3) refuse(CANCELLED_BY_CUSTOMER)
    val reason = reasonOf(ctx)
    // Unlike status 2 of updateOrder, this allows accepted ("1") or picked-up ("3") orders, not
    // "0". The reason is checked before the state.
    if (o.driver_status != "1" && o.driver_status != "3") refuse("This order can't be cancelled now")
    o.driver_status = "2"; o.order_status = 9; o.cancel_reason = reason; o.times["cancelled"] = LocalDateTime.now()
    Db.notify(d, "Order cancelled", "You cancelled order ${o.order_id}: $reason", o.id, "order")
    return ok("Order cancelled successfully")
}

fun cancelReturn(ctx: Context, d: Driver): Any {
    val (o, r) = myReturnRequest(ctx.int("return_request_id"), d)
    val reason = reasonOf(ctx)
    // Allowed after acceptance, while on the way, or after collection. The return becomes "6" and
    // the order gets status 8.
    if (r.driver_status !in setOf("1", "3", "4")) refuse("This return can't be cancelled now")
    r.driver_status = "6"; r.driver_reason = reason; o.order_status = 8; r.times["6"] = LocalDateTime.now()
    Db.notify(d, "Return cancelled", "You cancelled the return of order ${o.order_id}: $reason", o.id, "return")
    return ok("Return cancelled successfully")
}

/** Stores the broken counts of a {"order_id" or "return_request_id", "product": [{attr_id, quantity}]} body. */
fun broken(ctx: Context, d: Driver, forReturn: Boolean): Any {
    // A body that is empty or not JSON gives null or throws, and either way refuses.
    val body = runCatching { gson.fromJson(ctx.body(), JsonObject::class.java) }.getOrNull() ?: refuse("Invalid request")
    // A missing or non-integer id becomes null and then reads as "not found".
    val id = runCatching { body.get(if (forReturn) "return_request_id" else "order_id").asInt }.getOrNull()
    val (o, lines) = if (forReturn) {
        val (o, r) = myReturnRequest(id, d)
        if (r.driver_status != "3") refuse("Collect the return before reporting broken items")
        o to r.items
    } else {
        val o = Db.seed.orders.firstOrNull { it.id == id && it.driver_id == d.id } ?: refuse("Order not found")
        // A customer cancellation is a success with is_cancel true rather than a refusal, so the
        // app can tell it apart from an error.
        if (o.order_status == 3) return ok(CANCELLED_BY_CUSTOMER, mapOf("is_cancel" to true))
        if (o.driver_status != "3") refuse("Pick up the order before reporting broken items")
        o to o.items
    }
    // A missing product array counts as empty and refuses.
    val reports = body.getAsJsonArray("product")?.map { it.asJsonObject } ?: emptyList()
    if (reports.isEmpty()) refuse("Please select the broken items")
    // Every entry is checked before any quantity is written, so one bad entry leaves all lines
    // unchanged. A missing quantity counts as 0 and refuses.
    val counts = reports.map { p ->
        val attr = p.get("attr_id")?.asInt; val qty = p.get("quantity")?.asInt ?: 0
        val line = lines.firstOrNull { it.attr_id == attr } ?: refuse("Product $attr is not in this order")
        // For a line of quantity 4, values 1 to 4 pass and 5 refuses.
        if (qty < 1 || qty > line.quantity) refuse("Broken quantity of ${Db.product(line.attr_id)?.name} must be 1 to ${line.quantity}")
        line to qty
    }
    // With a repeated attr_id, the last entry wins here, but the total in the notification adds
    // all of them (2 and then 1 gives 3).
    counts.forEach { (line, qty) -> line.broken_quantity = qty }
    // Only orders get the is_broken flag; a return keeps just the per-line counts.
    if (!forReturn) o.is_broken = "1"
    Db.notify(d, "Broken items reported", "${counts.sumOf { it.second }} broken item(s) reported for order ${o.order_id}", o.id, "broken")
    return ok("Broken items reported successfully")
}

fun login(ctx: Context): Any {
    val mobile = ctx.param("mobile")?.trim().orEmpty()
    // The role is checked before the number is.
    if (ctx.param("role") != "3") return fail("Only drivers can sign in here")
    // Accepts 10 to 15 digits with an optional leading '+'.
    if (!mobile.matches(Regex("\\+?\\d{10,15}"))) return fail("Please enter a valid mobile number")
    val known = Db.seed.drivers.any { it.mobile == mobile }
    // An unknown number is added as a driver right away, so the next login finds it as known.
    if (!known) Db.seed.drivers.add(Driver(Db.newId(), mobile, "0", phone = mobile))
    // The upper bound is exclusive, so the code always has four digits. Each login replaces any
    // earlier code for that number.
    val otp = Random.nextInt(1000, 10000)
    Db.otps[mobile] = otp
    return answer(true, if (known) "A code was sent to your number" else "Welcome! A code was sent to your number", mapOf("otp" to otp))
}

fun verifyOtp(ctx: Context): Any {
    val mobile = ctx.param("mobile")?.trim().orEmpty()
    val d = Db.seed.drivers.firstOrNull { it.mobile == mobile }
    if (d == null || ctx.param("role") != "3") return fail("This number is not registered, please sign in again")
    // The null check is needed because a missing otp parameter (null) would otherwise equal a
    // missing stored code.
    if (Db.otps[mobile] == null || ctx.int("otp") != Db.otps[mobile]) return fail("The code is wrong, please try again")
    // The code is removed only on success, so it works once, and a wrong guess can be retried.
    Db.otps.remove(mobile)
    // Missing device fields overwrite the stored ones with empty strings.
    d.device_id = ctx.param("device_id").orEmpty(); d.device_token = ctx.param("device_token").orEmpty()
    d.device_type = ctx.param("device_type").orEmpty()
    // Each sign-in adds a new token. Earlier tokens stay in the map and keep working.
    val token = UUID.randomUUID().toString()
    Db.seed.tokens[token] = d.id
    return ok("Signed in successfully", linkedMapOf("token" to token, "user_id" to d.id, "driver_status" to d.status, "mobile" to d.mobile))
}

fun editProfile(ctx: Context, d: Driver): Any {
    // Only fields present in the form are written, trimmed. An absent field keeps its value, and
    // an empty one clears it.
    fun text(name: String, set: (String) -> Unit) { ctx.formParam(name)?.let { set(it.trim()) } }
    // Checked before any write, so a blank name changes nothing.
    if (ctx.formParam("name")?.isBlank() == true) refuse("Please enter your name")
    text("name") { d.full_name = it }; text("email") { d.email = it }; text("mobile") { d.phone = it }
    text("dob") { d.dob = it }; text("address") { d.address = it }; text("city") { d.city = it }
    text("state") { d.state = it }; text("country") { d.country = it }; text("pincode") { d.pincode = it }
    text("latitude") { d.latitude = it }; text("longitude") { d.longitude = it }
    // These three agreement fields are skipped when blank, so they can't be cleared.
    ctx.formParam("driver_name")?.takeIf { it.isNotBlank() }?.let { d.agreement_driver_name = it }
    ctx.formParam("supplier_name")?.takeIf { it.isNotBlank() }?.let { d.supplier_name = it }
    ctx.formParam("date_time")?.takeIf { it.isNotBlank() }?.let { d.agreement_date_time = it }
    for (part in listOf("user_image", "DBS", "license", "signature")) {
        val f = ctx.uploadedFile(part) ?: continue
        // Javalin's extension() includes the dot; ".bin" is used when there is none. Db.newId()
        // keeps repeated uploads of a part from colliding.
        val name = "${d.id}-$part-${Db.newId()}${f.extension().ifEmpty { ".bin" }}"
        Db.uploads[name] = Upload(f.content().readBytes(), f.contentType() ?: "application/octet-stream")
        d.files[part] = name
    }
    // Moves from "0" to "3" once DBS and license are both on record, whether uploaded now or
    // earlier.
    if (d.status == "0" && d.files["DBS"] != null && d.files["license"] != null) d.status = "3"
    return ok("Profile updated successfully", profile(d))
}

fun Javalin.api(): Javalin {
    // Strips "Bearer" and spaces from the Authorization header. An unknown token answers EXPIRED
    // without running the handler.
    fun authed(post: Boolean, path: String, h: (Context, Driver) -> Any?) {
        val handler = io.javalin.http.Handler { ctx ->
            val token = ctx.header("Authorization")?.removePrefix("Bearer")?.trim()
            // Every handler runs under the Db lock, so requests change the shared in-memory data
            // one at a time. A Refused releases the lock as it leaves the block.
            ctx.reply(synchronized(Db) { Db.driverByToken(token)?.let { h(ctx, it) } ?: EXPIRED })
        }
        if (post) post("/api/$path", handler) else get("/api/$path", handler)
    }
    post("/api/login") { ctx -> ctx.reply(synchronized(Db) { login(ctx) }) }
    post("/api/verifyotp") { ctx -> ctx.reply(synchronized(Db) { verifyOtp(ctx) }) }
    // Drops only the token in this request; other sessions of the same driver stay signed in.
    authed(true, "logout") { ctx, _ ->
        Db.seed.tokens.remove(ctx.header("Authorization")!!.removePrefix("Bearer").trim()); ok("Logged out successfully")
    }
    authed(false, "profile") { _, d -> ok("Profile", profile(d)) }
    authed(true, "editprofile", ::editProfile)
    authed(false, "orders") { ctx, d -> listOrders(ctx, d, null) }
    authed(false, "storeorders") { ctx, d -> listOrders(ctx, d, ctx.int("store_id") ?: refuse("Store id is missing")) }
    authed(false, "orderdetails") { ctx, d ->
        val id = ctx.int("order_id")
        ok("Order details", orderDetail(Db.ordersOf(d).firstOrNull { it.id == id } ?: refuse("Order not found"), d))
    }
    authed(true, "updateorder", ::updateOrder)
    authed(true, "returnresponse", ::returnResponse)
    authed(true, "cancelorder", ::cancelOrder)
    authed(true, "cancelreturn", ::cancelReturn)
    authed(true, "deliverorder", ::deliver)
    authed(false, "trackingdetails", ::tracking)
    authed(true, "brokenrequest") { ctx, d -> broken(ctx, d, false) }
    authed(true, "returnbrokenrequest") { ctx, d -> broken(ctx, d, true) }
    authed(false, "stores", ::storeList)
    authed(true, "updatestore") { ctx, _ ->
        val s = Db.store(ctx.int("store_id") ?: -1) ?: refuse("Store not found")
        // A store with store_status 5 can't be switched either way.
        if (s.store_status == 5) refuse("This store is disabled by the service")
        val on = when (ctx.int("status")) { 1 -> true; 0 -> false; else -> refuse("Unknown store status") }
        s.availability = on
        ok("${s.name} is now ${if (on) "available" else "unavailable"}")
    }
    authed(false, "notifications") { ctx, d -> ok("Notifications", notificationsPage(d, ctx.int("page") ?: 1)) }
    authed(true, "readnotification") { ctx, d ->
        val id = ctx.int("notification_id")
        val n = Db.seed.notifications.firstOrNull { it.id == id && it.driver_id == d.id } ?: refuse("Notification not found")
        n.read = 1
        // Reuses the page builder for total_page and the unread count, but sends an empty list.
        ok("Notification read", notificationsPage(d, 1).plus("notification_list" to emptyList<Any>()))
    }
    authed(true, "clearnotifications") { _, d ->
        Db.seed.notifications.removeIf { it.driver_id == d.id }; ok("All notifications cleared")
    }
    authed(false, "notificationcount") { _, d -> ok("Notification count", mapOf("notification" to Db.unread(d))) }
    authed(false, "agreement") { _, _ -> ok("Agreement", mapOf("pdf_url" to fileUrl("agreement.pdf"))) }
    // Refusals go out as HTTP 200 with status false, so the app reads them like any other failed
    // answer.
    exception(Refused::class.java) { e, ctx -> ctx.status(200).reply(fail(e.message ?: "Refused")) }
    return this
}
