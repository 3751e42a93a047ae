// Stand-in for the app's backend server: a small in-memory HTTP server (JDK httpserver + Moshi) for tests and local runs.
package com.app.btaregak.user.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's API under /api/ on 127.0.0.1 from in-memory state and the reference data in
 * data.json. Errors use the body the app reads: {status, message, errors:[{field, errors}], title,
 * subTitle, isBlocked}; every JSON answer carries updateAvailable computed from x-app-version.
 */
public final class BackendServer {

    private static final Pattern PHONE = Pattern.compile("07[789]\\d{7}");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final ZoneId ZONE = ZoneId.of("Asia/Amman");

    private final int requestedPort;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Object> data;
    private HttpServer server;
    private ExecutorService executor;

    private String latestAppVersion;
    private String minimumAppVersion;
    private long accessTokenSeconds;
    private BigDecimal maxItemPrice;
    private int pageSize;
    private final int maxQuantity;

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> activeOtps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Map<String, Boolean> verifiedPhones = new HashMap<>();
    private final Map<String, Boolean> blockedPhones = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> contactMessages = new ArrayList<>();
    private final Map<String, com.sun.net.httpserver.Headers> lastHeaders = new HashMap<>();
    private int nextOrderId = 1;
    private int nextOfferId = 1;
    private int nextDetailId = 1;
    private int nextUploadId = 1;

    /** @param port the loopback port to listen on; 0 picks a free one. */
    @SuppressWarnings("unchecked")
    public BackendServer(int port) {
        this.requestedPort = port;
        try (InputStream in = BackendServer.class.getResourceAsStream("/data.json")) {
            data = (Map<String, Object>) integers(json.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("data.json cannot be read", e);
        }
        Map<String, Object> settings = (Map<String, Object>) data.get("settings");
        latestAppVersion = (String) settings.get("latestAppVersion");
        minimumAppVersion = (String) settings.get("minimumAppVersion");
        accessTokenSeconds = ((Number) settings.get("accessTokenSeconds")).longValue();
        maxItemPrice = new BigDecimal(settings.get("maxItemPrice").toString());
        pageSize = ((Number) settings.get("pageSize")).intValue();
        maxQuantity = ((Number) settings.get("maxQuantityOfOrders")).intValue();
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:8080/api/ (the app's paths start with v1/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public synchronized void setLatestAppVersion(String version) {
        latestAppVersion = version;
    }

    /** Apps below this version get updateAvailable 2 (forced). */
    public synchronized void setMinimumAppVersion(String version) {
        minimumAppVersion = version;
    }

    /** Expires every access token issued so far (their refresh tokens stay valid). */
    public synchronized void expireAccessTokens() {
        accessTokens.replaceAll((token, t) -> new Token(t.phone(), Instant.EPOCH));
    }

    /** Orders whose item price is above this are created with status NA (needs approval). */
    public synchronized void setMaxItemPrice(double price) {
        maxItemPrice = BigDecimal.valueOf(price);
    }

    public synchronized void setPageSize(int size) {
        pageSize = size;
    }

    /** A blocked phone gets 403 with isBlocked true. */
    public synchronized void setBlocked(String phoneNumber, boolean blocked) {
        blockedPhones.put(phoneNumber, blocked);
    }

    /** Makes a registered user a company user (orders from a branch instead of coordinates). */
    public synchronized void setCompany(String phoneNumber, boolean company) {
        User user = users.get(phoneNumber);
        if (user == null) throw new IllegalArgumentException("No user with phone " + phoneNumber);
        user.isCompany = company;
    }

    /** Moves an order on, as the drivers' side would (PE, AC, GTC, DE, CO, CA, NA). */
    public synchronized void setOrderStatus(int orderId, String status) {
        Order order = orders.get(orderId);
        if (order == null || find("statuses", status) == null) throw new IllegalArgumentException();
        if (order.driver == null && List.of("AC", "GTC", "DE", "CO").contains(status)) {
            List<?> drivers = (List<?>) data.get("drivers");
            order.driver = (Map<?, ?>) drivers.get(order.id % drivers.size());
            order.offers.clear();
        }
        order.setStatus(status);
    }

    /** The headers of the last request to this path (e.g. "v1/customer/informations"), or null. */
    public synchronized com.sun.net.httpserver.Headers lastHeaders(String path) {
        return lastHeaders.get(path);
    }

    /** The FCM token the app last sent for this user, or null. */
    public synchronized String fcmToken(String phoneNumber) {
        User user = users.get(phoneNumber);
        return user == null ? null : user.fcm;
    }

    /** The last code sent to this phone (as printed on the console), or null. */
    public synchronized String lastOtp(String phoneNumber) {
        return lastOtps.get(phoneNumber);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer backend = new BackendServer(port);
        backend.start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        Map<String, Object> body;
        synchronized (this) {
            Request req = new Request(exchange);
            lastHeaders.put(String.join("/", req.segments), exchange.getRequestHeaders());
            try {
                Map<String, Object> ok = route(req);
                status = ok.containsKey("_status") ? (Integer) ok.remove("_status") : 200;
                body = ok;
            } catch (ApiError e) {
                status = e.status;
                body = errorBody(e);
            } catch (RuntimeException e) {
                status = 500;
                body = errorBody(new ApiError(500, "Server error: " + e));
            }
            body.put("updateAvailable", updateAvailable(req.header("x-app-version")));
        }
        byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> route(Request req) {
        String[] p = req.segments;
        if (p.length < 3 || !p[0].equals("v1")) throw new ApiError(404, "Not found.");
        String path = String.join("/", p);
        switch (path) {
            case "v1/customer/account-check": return post(req, this::accountCheck);
            case "v1/customer/resend-otp": return post(req, this::resendOtp);
            case "v1/customer/account-verify": return post(req, this::accountVerify);
            case "v1/customer/account-register": return post(req, this::accountRegister);
            case "v1/customer/token-refresh": return post(req, this::tokenRefresh);
            case "v1/customer/informations": return get(req, r -> map("data", userInfo(auth(r))));
            case "v1/customer/fcm": return method(req, "PATCH", this::fcm);
            case "v1/common/contact-us": return post(req, this::contactUs);
            case "v1/common/cities": return get(req, r -> list("cities", r));
            case "v1/common/vehicle_type": return get(req, r -> list("vehicleTypes", r));
            case "v1/common/delivery-types": return get(req, r -> list("deliveryTypes", r));
            case "v1/customer/branches": return get(req, this::branches);
            case "v1/common/choices": return get(req, this::choices);
            case "v1/customer/requests":
                return req.method.equals("POST") ? createOrder(req) : get(req, this::orderList);
            default:
        }
        if (p.length == 5 && path.startsWith("v1/common/cities/") && p[4].equals("neighborhoods")) {
            return get(req, r -> neighborhoods(r, p[3]));
        }
        if (p.length >= 4 && path.startsWith("v1/customer/requests/")) {
            if (p.length == 4) return get(req, r -> map("data", orderJson(order(auth(r), p[3]), r)));
            if (p.length == 5 && p[4].equals("requests-change-delivery-price")) return get(req, r -> offerList(r, p[3]));
            if (p.length == 5 && p[4].equals("cancel")) return method(req, "PATCH", r -> cancel(r, p[3]));
            if (p.length == 7 && p[4].equals("change-delivery-price") && (p[6].equals("approved") || p[6].equals("rejected"))) {
                return method(req, "PATCH", r -> answerOffer(r, p[3], p[5], p[6].equals("approved")));
            }
        }
        throw new ApiError(404, "Not found.");
    }

    private interface Endpoint {
        Map<String, Object> serve(Request req);
    }

    private Map<String, Object> get(Request req, Endpoint e) {
        return method(req, "GET", e);
    }

    private Map<String, Object> post(Request req, Endpoint e) {
        return method(req, "POST", e);
    }

    private Map<String, Object> method(Request req, String method, Endpoint e) {
        if (!req.method.equals(method)) throw new ApiError(405, "Method \"" + req.method + "\" not allowed.");
        return e.serve(req);
    }

    // ---------------------------------------------------------------- auth

    private Map<String, Object> accountCheck(Request req) {
        String phone = validPhone(req.form().get("phoneNumber"));
        checkNotBlocked(phone);
        sendOtp(phone);
        return map("message", "A verification code has been sent to " + phone + ".");
    }

    private Map<String, Object> resendOtp(Request req) {
        String phone = validPhone(req.form().get("phoneNumber"));
        checkNotBlocked(phone);
        if (!lastOtps.containsKey(phone)) {
            throw new ApiError(400, "Request a code first.").field("phoneNumber", "Request a code first.");
        }
        sendOtp(phone);
        return map("message", "A new verification code has been sent to " + phone + ".");
    }

    private Map<String, Object> accountVerify(Request req) {
        Map<String, String> form = req.form();
        String phone = validPhone(form.get("phoneNumber"));
        String otp = form.get("otp");
        if (otp == null || !otp.matches("\\d{4}")) throw fieldError("otp", "Enter the 4-digit code.");
        if (!otp.equals(activeOtps.get(phone))) throw fieldError("otp", "The code is incorrect.");
        checkNotBlocked(phone);
        activeOtps.remove(phone);
        verifiedPhones.put(phone, true);
        User user = users.get(phone);
        // A phone without an account gets no tokens: the app goes on to register it.
        return map("message", "The phone number has been verified.", "data", user == null ? map() : tokens(user));
    }

    private Map<String, Object> accountRegister(Request req) {
        Map<String, Part> parts = req.multipart();
        ApiError errors = new ApiError(400, "Check the highlighted fields.");
        String name = text(parts, "name");
        String phone = text(parts, "phone_number");
        if (name.length() < 2 || name.length() > 100) errors.field("name", "Enter your full name.");
        if (!PHONE.matcher(phone).matches()) {
            errors.field("phoneNumber", "Enter a valid phone number.");
        } else if (users.containsKey(phone)) {
            errors.field("phoneNumber", "This phone number is already registered.");
        } else if (!verifiedPhones.containsKey(phone)) {
            errors.field("phoneNumber", "Verify this phone number first.");
        }
        Map<String, Object> city = find("cities", intOrNull(text(parts, "city")));
        if (city == null) errors.field("city", "Select a city.");
        Integer neighborhood = intOrNull(text(parts, "neighborhood"));
        if (neighborhood == null || city != null && findIn(city.get("neighborhoods"), neighborhood) == null) {
            errors.field("neighborhood", "Select a neighborhood of the city.");
        }
        String lat = coordinate(text(parts, "latitude"), 90);
        String lng = coordinate(text(parts, "longitude"), 180);
        if (lat == null) errors.field("latitude", "Select your location.");
        if (lng == null) errors.field("longitude", "Select your location.");
        Part file = parts.get("personal_id");
        if (file == null || file.filename == null || file.bytes.length == 0) {
            errors.field("personal_id", "Attach your personal ID.");
        }
        checkNotBlocked(phone);
        if (!errors.errors.isEmpty()) throw errors;

        User user = new User();
        user.phone = phone;
        user.name = name;
        user.cityId = (Integer) city.get("value");
        user.neighborhoodId = neighborhood;
        user.latitude = lat;
        user.longitude = lng;
        String ext = file.filename.contains(".") ? file.filename.substring(file.filename.lastIndexOf('.')) : "";
        user.personalImageId = "personal_id_" + nextUploadId++ + ext;
        users.put(phone, user);
        verifiedPhones.remove(phone);
        return map("_status", 201, "message", "Your account has been created.", "data", tokens(user));
    }

    private Map<String, Object> tokenRefresh(Request req) {
        String refresh = req.form().get("refresh");
        String phone = refresh == null ? null : refreshTokens.get(refresh);
        if (phone == null || !users.containsKey(phone)) throw new ApiError(401, "The refresh token is invalid.");
        checkNotBlocked(phone);
        refreshTokens.remove(refresh);
        return map("data", tokens(users.get(phone)));
    }

    private void sendOtp(String phone) {
        String otp = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        activeOtps.put(phone, otp);
        lastOtps.put(phone, otp);
        System.out.println("[backend stand-in] SMS to " + phone + ": your verification code is " + otp);
    }

    private Map<String, Object> tokens(User user) {
        String access = randomToken();
        String refresh = randomToken();
        accessTokens.put(access, new Token(user.phone, Instant.now().plusSeconds(accessTokenSeconds)));
        refreshTokens.put(refresh, user.phone);
        return map("accessToken", access, "refreshToken", refresh, "userInfo", userInfo(user));
    }

    private String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** The signed-in user of a protected endpoint: 401 without a valid access token, 403 when blocked. */
    private User auth(Request req) {
        String header = req.header("Authorization");
        if (header == null || !header.startsWith("Bearer ") || header.length() <= 7) {
            throw new ApiError(401, "Authentication credentials were not provided.");
        }
        Token token = accessTokens.get(header.substring(7).trim());
        if (token == null || !Instant.now().isBefore(token.expiresAt)) {
            throw new ApiError(401, "The access token is invalid or expired.");
        }
        User user = users.get(token.phone);
        if (user == null) throw new ApiError(401, "The access token is invalid or expired.");
        checkNotBlocked(user.phone);
        return user;
    }

    private void checkNotBlocked(String phone) {
        if (Boolean.TRUE.equals(blockedPhones.get(phone))) {
            ApiError e = new ApiError(403, "This account has been blocked.");
            e.blocked = true;
            throw e;
        }
    }

    private Map<String, Object> userInfo(User user) {
        Map<String, Object> city = find("cities", user.cityId);
        return map("name", user.name, "phoneNumber", user.phone, "isCompany", user.isCompany,
                "city", labelValue(city, null), "neighborhood", labelValue(findIn(city.get("neighborhoods"), user.neighborhoodId), null),
                "latitude", user.latitude, "longitude", user.longitude, "personalImageId", user.personalImageId,
                "deleteAccountUrl", "http://127.0.0.1:" + port() + "/delete-account/");
    }

    // ---------------------------------------------------------------- common

    private Map<String, Object> fcm(Request req) {
        User user = auth(req);
        String fcm = req.form().get("fcm");
        if (fcm == null || fcm.isBlank()) throw fieldError("fcm", "This field is required.");
        user.fcm = fcm;
        return map("message", "The notification token has been saved.");
    }

    private Map<String, Object> contactUs(Request req) {
        Map<String, Object> body = req.jsonBody();
        ApiError errors = new ApiError(400, "Check the highlighted fields.");
        String name = body.get("name") instanceof String s ? s.trim() : "";
        String phone = body.get("phoneNumber") instanceof String s ? s.trim() : "";
        String message = body.get("message") instanceof String s ? s.trim() : "";
        if (name.isEmpty()) errors.field("name", "This field is required.");
        if (!PHONE.matcher(phone).matches()) errors.field("phoneNumber", "Enter a valid phone number.");
        if (message.isEmpty()) errors.field("message", "This field is required.");
        if (!errors.errors.isEmpty()) throw errors;
        contactMessages.add(map("name", name, "phoneNumber", phone, "message", message));
        System.out.println("[backend stand-in] contact us from " + name + " (" + phone + "): " + message);
        return map("_status", 201, "message", "Thank you, your message has been sent.");
    }

    private Map<String, Object> list(String key, Request req) {
        List<Object> out = new ArrayList<>();
        for (Object item : (List<?>) data.get(key)) out.add(labelValue(item, req));
        return map("data", out);
    }

    private Map<String, Object> neighborhoods(Request req, String cityId) {
        Map<String, Object> city = find("cities", intOrNull(cityId));
        if (city == null) throw new ApiError(404, "City not found.");
        List<Object> out = new ArrayList<>();
        for (Object item : (List<?>) city.get("neighborhoods")) {
            Map<String, Object> n = labelValue(item, req);
            n.put("city", labelValue(city, req));
            out.add(n);
        }
        return map("data", out);
    }

    private Map<String, Object> branches(Request req) {
        auth(req);
        List<Object> out = new ArrayList<>();
        for (Object item : (List<?>) data.get("branches")) out.add(branchJson(item, req));
        return map("data", out);
    }

    private Map<String, Object> choices(Request req) {
        String choice = req.query.get("choice");
        if (!"ScheduleDeliveryTime".equals(choice)) {
            throw fieldError("choice", "Unknown choice \"" + choice + "\".");
        }
        return list("scheduleDeliveryTimes", req);
    }

    // ---------------------------------------------------------------- orders

    private Map<String, Object> createOrder(Request req) {
        User user = auth(req);
        Map<String, Object> body = req.jsonBody();
        ApiError errors = new ApiError(400, "Check the highlighted fields.");
        Order order = new Order();

        Map<String, Object> type = find("deliveryTypes", intField(body, "deliveryType", errors, true));
        if (type == null && !errors.has("deliveryType")) errors.field("deliveryType", "Select a delivery type.");
        Boolean direct = body.get("isDirect") instanceof Boolean b ? b : null;
        Boolean scheduled = body.get("isScheduled") instanceof Boolean b ? b : null;
        if (type != null) {
            boolean canDirect = Boolean.TRUE.equals(type.get("isDirect"));
            boolean canSchedule = Boolean.TRUE.equals(type.get("isScheduled"));
            if (Boolean.TRUE.equals(direct) && Boolean.TRUE.equals(scheduled)) {
                errors.field("isDirect", "Choose either direct or scheduled delivery.");
            } else if (Boolean.TRUE.equals(direct) && !canDirect) {
                errors.field("isDirect", "This delivery type is not direct.");
            } else if (Boolean.TRUE.equals(scheduled) && !canSchedule) {
                errors.field("isScheduled", "This delivery type cannot be scheduled.");
            }
            order.deliveryTypeId = (Integer) type.get("value");
            order.isScheduled = Boolean.TRUE.equals(scheduled) || !Boolean.TRUE.equals(direct) && !canDirect;
            order.isDirect = !order.isScheduled;
        }

        Integer vehicle = intField(body, "vehicleType", errors, false);
        if (vehicle != null && find("vehicleTypes", vehicle) == null) errors.field("vehicleType", "Invalid vehicle type.");
        order.vehicleTypeId = vehicle;

        if (user.isCompany) {
            Integer branch = intField(body, "branch", errors, true);
            Map<String, Object> b = find("branches", branch);
            if (b == null && !errors.has("branch")) errors.field("branch", "Select a branch.");
            if (b != null) {
                order.branchId = branch;
                order.latitude = (String) b.get("latitude");
                order.longitude = (String) b.get("longitude");
            }
        } else {
            order.latitude = coordinate(str(body.get("latitude")), 90);
            order.longitude = coordinate(str(body.get("longitude")), 180);
            if (order.latitude == null) errors.field("latitude", "Select the pick-up location.");
            if (order.longitude == null) errors.field("longitude", "Select the pick-up location.");
        }

        order.itemPrice = price(body, "itemPrice", errors);
        order.deliveryPrice = price(body, "deliveryPrice", errors);
        Object note = body.get("note");
        order.note = note instanceof String s && !s.isBlank() ? s.trim() : null;
        if (order.note != null && order.note.length() > 500) errors.field("note", "Keep the note under 500 characters.");

        List<?> items = body.get("items") instanceof List<?> l ? l : List.of();
        Integer quantity = intField(body, "quantityOfOrders", errors, true);
        if (quantity != null && (quantity < 1 || quantity > maxQuantity)) {
            errors.field("quantityOfOrders", "Choose between 1 and " + maxQuantity + " orders.");
        } else if (quantity != null && quantity != items.size()) {
            errors.field("quantityOfOrders", "The number of orders must match the destinations.");
        }
        order.quantity = quantity;
        if (items.isEmpty()) errors.field("items", "Add at least one destination.");
        for (int i = 0; i < items.size(); i++) {
            String prefix = "items[" + i + "].";
            Map<?, ?> item = items.get(i) instanceof Map<?, ?> m ? m : Map.of();
            Detail d = new Detail();
            Map<String, Object> city = find("cities", intField(item, "city", prefix, errors, true));
            if (city == null && !errors.has(prefix + "city")) errors.field(prefix + "city", "Select a city.");
            Integer n = intField(item, "neighborhood", prefix, errors, true);
            if (n != null && city != null && findIn(city.get("neighborhoods"), n) == null) {
                errors.field(prefix + "neighborhood", "Select a neighborhood of the city.");
            }
            Integer time = intField(item, "deliveryTime", prefix, errors, order.isScheduled);
            if (order.isScheduled && time != null && find("scheduleDeliveryTimes", time) == null) {
                errors.field(prefix + "deliveryTime", "Select a delivery time.");
            }
            d.cityId = city == null ? null : (Integer) city.get("value");
            d.neighborhoodId = n;
            d.deliveryTimeId = order.isScheduled ? time : null;
            order.details.add(d);
        }
        if (!errors.errors.isEmpty()) throw errors;

        order.id = nextOrderId++;
        order.orderNumber = String.format(Locale.ROOT, "BT-%06d", order.id);
        order.ownerPhone = user.phone;
        order.createdAt = now();
        for (Detail d : order.details) d.id = nextDetailId++;
        boolean overLimit = order.itemPrice.compareTo(maxItemPrice) > 0;
        order.status = overLimit ? "NA" : "PE";
        if (!overLimit) addDriverOffers(order);
        orders.put(order.id, order);
        String detail = overLimit
                ? "The price of your order is higher than the admin allows; contact us to approve the order."
                : "Your order has been sent.";
        return map("_status", 201, "detail", detail, "data", orderJson(order, req));
    }

    /** The stand-in's simulated drivers: one or two of them offer a price derived from the order. */
    private void addDriverOffers(Order order) {
        List<?> drivers = (List<?>) data.get("drivers");
        int count = 1 + order.id % 2;
        for (int k = 0; k < count; k++) {
            Offer offer = new Offer();
            offer.id = nextOfferId++;
            offer.driver = (Map<?, ?>) drivers.get((order.id + k) % drivers.size());
            offer.amount = order.deliveryPrice.add(BigDecimal.valueOf(50L * (k + 1), 2));
            offer.createdAt = order.createdAt;
            order.offers.add(offer);
        }
    }

    private Map<String, Object> orderList(Request req) {
        User user = auth(req);
        List<Object> mine = new ArrayList<>();
        List<Order> all = new ArrayList<>(orders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).ownerPhone.equals(user.phone)) mine.add(orderJson(all.get(i), req));
        }
        return page(mine, req);
    }

    private Map<String, Object> offerList(Request req, String orderId) {
        Order order = order(auth(req), orderId);
        List<Object> out = new ArrayList<>();
        for (Offer offer : order.offers) {
            Map<String, Object> o = orderJson(order, req);
            o.put("id", offer.id);
            o.put("driver", offer.driver);
            o.put("amount", money(offer.amount));
            o.put("createdAt", offer.createdAt);
            o.put("hasChangePrice", false);
            out.add(o);
        }
        return page(out, req);
    }

    private Map<String, Object> answerOffer(Request req, String orderId, String offerId, boolean approve) {
        Order order = order(auth(req), orderId);
        Offer offer = null;
        for (Offer o : order.offers) if (String.valueOf(o.id).equals(offerId)) offer = o;
        if (offer == null) throw new ApiError(404, "Offer not found.");
        if (!approve) {
            order.offers.remove(offer);
            return map("message", "The driver's offer has been rejected.");
        }
        if (!order.status.equals("PE")) throw new ApiError(400, "This order no longer takes offers.");
        order.deliveryPrice = offer.amount;
        order.driver = offer.driver;
        order.offers.clear();
        order.setStatus("AC");
        return map("message", "The driver's offer has been accepted.");
    }

    private Map<String, Object> cancel(Request req, String orderId) {
        Order order = order(auth(req), orderId);
        if (!order.status.equals("PE")) throw new ApiError(400, "Only pending orders can be cancelled.");
        order.offers.clear();
        order.setStatus("CA");
        return map("message", "The order has been cancelled.");
    }

    private Order order(User user, String id) {
        Order order = orders.get(intOrNull(id));
        if (order == null || !order.ownerPhone.equals(user.phone)) throw new ApiError(404, "Order not found.");
        return order;
    }

    private Map<String, Object> page(List<Object> items, Request req) {
        int pageCount = Math.max(1, (items.size() + pageSize - 1) / pageSize);
        String raw = req.query.get("page");
        Integer page = raw == null ? Integer.valueOf(1) : intOrNull(raw);
        if (page == null || page < 1 || page > pageCount) throw new ApiError(404, "Invalid page.");
        int from = (page - 1) * pageSize;
        List<Object> slice = new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize)));
        return map("data", map("pageCount", pageCount, "count", items.size(), "results", slice));
    }

    private Map<String, Object> orderJson(Order o, Request req) {
        List<Object> details = new ArrayList<>();
        for (Detail d : o.details) {
            Map<String, Object> city = find("cities", d.cityId);
            details.add(map("id", d.id, "city", labelValue(city, req),
                    "neighborhood", labelValue(findIn(city.get("neighborhoods"), d.neighborhoodId), req),
                    "deliveryTime", labelValue(find("scheduleDeliveryTimes", d.deliveryTimeId), req)));
        }
        Map<String, Object> type = labelValue(find("deliveryTypes", o.deliveryTypeId), req);
        Map<String, Object> status = labelValue(find("statuses", o.status), req);
        return map("id", o.id, "orderNumber", o.orderNumber, "deliveryType", type,
                "vehicleType", labelValue(find("vehicleTypes", o.vehicleTypeId), req),
                "quantityOfOrders", o.quantity, "status", status, "createdAt", o.createdAt,
                "acceptedAt", o.acceptedAt, "goingToCustomerAt", o.goingToCustomerAt,
                "deliveringAt", o.deliveringAt, "completedAt", o.completedAt,
                "itemPrice", money(o.itemPrice), "deliveryPrice", money(o.deliveryPrice),
                "isDirect", o.isDirect,
                "isScheduled", o.isScheduled, "driver", o.driver,
                "branch", o.branchId == null ? null : branchJson(find("branches", o.branchId), req),
                "latitude", o.latitude, "longitude", o.longitude, "note", o.note,
                "hasChangePrice", o.status.equals("PE") && !o.offers.isEmpty(), "requestDetails", details);
    }

    private Map<String, Object> branchJson(Object branch, Request req) {
        Map<?, ?> b = (Map<?, ?>) branch;
        Map<String, Object> city = find("cities", b.get("city"));
        Map<String, Object> out = labelValue(b, req);
        out.put("phoneNumber", b.get("phoneNumber"));
        out.put("latitude", b.get("latitude"));
        out.put("longitude", b.get("longitude"));
        out.put("city", labelValue(city, req));
        out.put("neighborhood", labelValue(findIn(city.get("neighborhoods"), b.get("neighborhood")), req));
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private int updateAvailable(String appVersion) {
        if (appVersion == null || !appVersion.matches("\\d+(\\.\\d+)*")) return 0;
        if (compareVersions(appVersion, minimumAppVersion) < 0) return 2;
        return compareVersions(appVersion, latestAppVersion) < 0 ? 1 : 0;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private Map<String, Object> errorBody(ApiError e) {
        String title = switch (e.status) {
            case 400 -> "Check your data";
            case 401 -> "Login required";
            case 403 -> e.blocked ? "Account blocked" : "Not allowed";
            case 404 -> "Not found";
            case 405 -> "Not allowed";
            default -> "Something went wrong";
        };
        List<Object> errors = new ArrayList<>();
        for (Map.Entry<String, String> f : e.errors.entrySet()) errors.add(map("field", f.getKey(), "errors", f.getValue()));
        return map("status", e.status, "message", e.getMessage(), "errors", errors, "title", title,
                "subTitle", e.getMessage(), "isBlocked", e.blocked);
    }

    private static ApiError fieldError(String field, String message) {
        return new ApiError(400, message).field(field, message);
    }

    private static String validPhone(String phone) {
        if (phone == null || phone.isBlank()) throw fieldError("phoneNumber", "This field is required.");
        if (!PHONE.matcher(phone.trim()).matches()) throw fieldError("phoneNumber", "Enter a valid phone number.");
        return phone.trim();
    }

    /** The item of a data.json list whose value equals id (an Integer, or a status code), or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> find(String key, Object id) {
        return (Map<String, Object>) findIn(data.get(key), id);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findIn(Object list, Object id) {
        if (id == null) return null;
        for (Object item : (List<?>) list) {
            if (((Map<?, ?>) item).get("value").equals(id)) return (Map<String, Object>) item;
        }
        return null;
    }

    /** data.json as parsed, with its whole numbers as Integer (Moshi reads every number as Double). */
    private static Object integers(Object node) {
        if (node instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put((String) k, integers(v)));
            return out;
        }
        if (node instanceof List<?> l) return new ArrayList<>(l.stream().map(BackendServer::integers).toList());
        if (node instanceof Double d && d == Math.rint(d)) return d.intValue();
        return node;
    }

    /** {label, value} of a data item, plus isDirect/isScheduled where the item has them; label in the request's lang. */
    private static Map<String, Object> labelValue(Object item, Request req) {
        if (item == null) return null;
        Map<?, ?> m = (Map<?, ?>) item;
        Object value = m.get("value");
        boolean arabic = req != null && "ar".equalsIgnoreCase(req.header("lang")) && m.get("labelAr") != null;
        Map<String, Object> out = map("label", arabic ? m.get("labelAr") : m.get("label"), "value", value);
        if (m.containsKey("isDirect")) out.put("isDirect", m.get("isDirect"));
        if (m.containsKey("isScheduled")) out.put("isScheduled", m.get("isScheduled"));
        return out;
    }

    private static Integer intField(Map<?, ?> body, String key, ApiError errors, boolean required) {
        return intField(body, key, "", errors, required);
    }

    private static Integer intField(Map<?, ?> body, String key, String prefix, ApiError errors, boolean required) {
        Object v = body.get(key);
        if (v == null || v instanceof Number n && n.intValue() == 0 && required) {
            if (required) errors.field(prefix + key, "This field is required.");
            return null;
        }
        Integer i = v instanceof Number n && n.doubleValue() == n.intValue() ? Integer.valueOf(n.intValue()) : intOrNull(str(v));
        if (i == null) errors.field(prefix + key, "A valid integer is required.");
        return i;
    }

    private static BigDecimal price(Map<String, Object> body, String key, ApiError errors) {
        String raw = str(body.get(key));
        try {
            BigDecimal p = new BigDecimal(raw.trim());
            if (p.signum() < 0 || p.scale() > 3 || p.compareTo(BigDecimal.valueOf(1_000_000)) >= 0) {
                errors.field(key, "Enter a valid price.");
            }
            return p;
        } catch (RuntimeException e) {
            errors.field(key, raw == null || raw.isBlank() ? "This field is required." : "Enter a valid price.");
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The coordinate as sent when it is a number within [-limit, limit] and not exactly 0, else null. */
    private static String coordinate(String raw, double limit) {
        try {
            double d = Double.parseDouble(raw.trim());
            return d != 0 && Math.abs(d) <= limit ? raw.trim() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Integer intOrNull(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String str(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return o == null ? null : o.toString();
    }

    private static String text(Map<String, Part> parts, String name) {
        Part p = parts.get(name);
        return p == null ? "" : new String(p.bytes, StandardCharsets.UTF_8).trim();
    }

    private static String now() {
        return LocalDateTime.now(ZONE).format(DATE);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ---------------------------------------------------------------- types

    private final class Request {
        final String method;
        final String[] segments;
        final Map<String, String> query;
        final HttpExchange exchange;
        private byte[] body;

        Request(HttpExchange exchange) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            this.segments = path.isEmpty() ? new String[0] : path.replaceAll("/+$", "").split("/");
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        byte[] body() {
            if (body == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    body = in.readAllBytes();
                } catch (IOException e) {
                    throw new ApiError(400, "The request body cannot be read.");
                }
            }
            return body;
        }

        Map<String, String> form() {
            return parseForm(new String(body(), StandardCharsets.UTF_8));
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> jsonBody() {
            try {
                Object parsed = json.fromJson(new String(body(), StandardCharsets.UTF_8));
                if (parsed instanceof Map<?, ?>) return (Map<String, Object>) parsed;
            } catch (IOException | RuntimeException e) {
                // answered below
            }
            throw new ApiError(400, "JSON parse error.");
        }

        Map<String, Part> multipart() {
            String type = header("Content-Type");
            Matcher b = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (b == null || !type.startsWith("multipart/") || !b.find()) throw new ApiError(400, "A multipart body is expected.");
            String delimiter = "--" + b.group(1);
            String all = new String(body(), StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new HashMap<>();
            int pos = all.indexOf(delimiter);
            while (pos >= 0 && !all.startsWith("--", pos + delimiter.length())) {
                int start = all.indexOf("\r\n", pos) + 2;
                int end = all.indexOf("\r\n" + delimiter, start);
                int split = all.indexOf("\r\n\r\n", start);
                if (start < 2 || end < 0 || split < 0 || split > end) break;
                String headers = all.substring(start, split);
                Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (name.find()) {
                    Part part = new Part();
                    part.filename = file.find() ? file.group(1) : null;
                    part.bytes = all.substring(split + 4, end).getBytes(StandardCharsets.ISO_8859_1);
                    parts.put(name.group(1), part);
                }
                pos = end + 2;
            }
            return parts;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static final class ApiError extends RuntimeException {
        final int status;
        final Map<String, String> errors = new LinkedHashMap<>();
        boolean blocked;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }

        /** Keeps the first message of each field. */
        ApiError field(String field, String message) {
            errors.putIfAbsent(field, message);
            return this;
        }

        boolean has(String field) {
            return errors.containsKey(field);
        }
    }

    private static final class Part {
        String filename;
        byte[] bytes;
    }

    private static final class User {
        String phone;
        String name;
        Integer cityId;
        Integer neighborhoodId;
        String latitude;
        String longitude;
        boolean isCompany;
        String personalImageId;
        String fcm;
    }

    private record Token(String phone, Instant expiresAt) {
    }

    private static final class Detail {
        int id;
        Integer cityId;
        Integer neighborhoodId;
        Integer deliveryTimeId;
    }

    private static final class Offer {
        int id;
        Map<?, ?> driver;
        BigDecimal amount;
        String createdAt;
    }

    private static final class Order {
        int id;
        String orderNumber;
        String ownerPhone;
        Integer deliveryTypeId;
        boolean isDirect;
        boolean isScheduled;
        Integer vehicleTypeId;
        Integer branchId;
        Integer quantity;
        String latitude;
        String longitude;
        BigDecimal itemPrice;
        BigDecimal deliveryPrice;
        String note;
        String status;
        String createdAt;
        String acceptedAt;
        String goingToCustomerAt;
        String deliveringAt;
        String completedAt;
        Map<?, ?> driver;
        final List<Detail> details = new ArrayList<>();
        final List<Offer> offers = new ArrayList<>();

        /** Sets the status and stamps the times of the steps it reaches (AC, GTC, DE, CO) not yet stamped. */
        void setStatus(String status) {
            this.status = status;
            String time = now();
            int reached = List.of("AC", "GTC", "DE", "CO").indexOf(status);
            if (reached >= 0 && acceptedAt == null) acceptedAt = time;
            if (reached >= 1 && goingToCustomerAt == null) goingToCustomerAt = time;
            if (reached >= 2 && deliveringAt == null) deliveringAt = time;
            if (reached >= 3 && completedAt == null) completedAt = time;
        }
    }
}
