// Stand-in for the market-data and news servers the app calls (Marketstack v1, Yahoo Finance and Alpha Vantage on RapidAPI,
// FinancialModelingPrep, StockNewsAPI, Bing News Search v7), none of which can be reached here: one local HTTP server on
// 127.0.0.1 that answers only the endpoints and parameters the app sends, each API under its own path prefix (/marketstack/v1/,
// /yahoo/, /alphavantage/, /fmp/, /stocknews/, /bing/v7.0/), computed from stubs/server/market-data.json. The app is pointed
// at it by the system property trading.api.baseUrl (di2/NetworkModule.kt).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class MarketDataServer {

    /** The system property the app reads (NetworkModule): this server's base URL, e.g. http://127.0.0.1:8089/. */
    public static final String BASE_URL_PROPERTY = "trading.api.baseUrl";
    /** The data file read unless another is given, relative to the project's root. */
    public static final String DEFAULT_DATA = "stubs/server/market-data.json";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter MARKETSTACK_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+0000'");
    private static final DateTimeFormatter LOCAL_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, Integer> MARKETSTACK_INTERVALS = Map.of("1min", 1, "5min", 5, "10min", 10, "15min", 15,
            "30min", 30, "1hour", 60, "3hour", 180, "6hour", 360, "12hour", 720, "24hour", 1440);
    private static final Map<String, Integer> ALPHA_VANTAGE_INTERVALS = Map.of("1min", 1, "5min", 5, "15min", 15, "30min", 30, "60min", 60);

    private static HttpServer running;

    private final Map<String, JsonObject> exchanges = new LinkedHashMap<>();
    private final Map<String, JsonObject> tickers = new LinkedHashMap<>();
    /** Symbol -> its daily bars, oldest first. */
    private final Map<String, List<Bar>> daily = new HashMap<>();
    private final List<JsonObject> news = new ArrayList<>();

    /** One price bar: a trading day, or a part of one; time is its start in epoch seconds. */
    static final class Bar {
        final String symbol, mic;
        final LocalDate day;
        final long time, volume;
        final double open, high, low, close;

        Bar(String symbol, String mic, LocalDate day, long time, double open, double high, double low, double close, long volume) {
            this.symbol = symbol; this.mic = mic; this.day = day; this.time = time; this.volume = volume;
            this.open = round(open); this.high = round(high); this.low = round(low); this.close = round(close);
        }
    }

    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) { this.status = status; this.body = body; }
    }

    private MarketDataServer(String dataFile) throws IOException {
        JsonObject data = GSON.fromJson(Files.readString(Paths.get(dataFile)), JsonObject.class);
        data.getAsJsonArray("exchanges").forEach(e -> exchanges.put(str(e.getAsJsonObject(), "mic"), e.getAsJsonObject()));
        data.getAsJsonArray("news").forEach(n -> news.add(n.getAsJsonObject()));
        List<LocalDate> days = new ArrayList<>();
        // Only weekends are skipped, so exchange holidays get bars too, and the newest bar is
        // today in UTC even before its session opens; real exchanges publish no prices for those
        // days.
        for (LocalDate d = LocalDate.now(ZoneOffset.UTC); days.size() < data.get("days").getAsInt(); d = d.minusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) days.add(0, d);
        }
        for (JsonElement e : data.getAsJsonArray("tickers")) {
            JsonObject t = e.getAsJsonObject();
            tickers.put(str(t, "symbol"), t);
            if (t.has("last")) daily.put(str(t, "symbol"), dailyBars(t, days)); // without "last": listed, no prices yet
        }
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one) with the given data file; returns its base URL. */
    public static synchronized String start(int port, String dataFile) throws IOException {
        if (running == null) {
            MarketDataServer data = new MarketDataServer(dataFile);
            running = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            running.createContext("/", data::handle);
            running.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "market-data-server");
                thread.setDaemon(true);
                return thread;
            }));
            running.start();
        }
        return baseUrl();
    }

    /** Starts the server on a free port with the shipped data file; returns its base URL. */
    public static String start() throws IOException {
        return start(0, DEFAULT_DATA);
    }

    public static synchronized String baseUrl() {
        return running == null ? null : "http://127.0.0.1:" + running.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (running != null) running.stop(0);
        running = null;
    }

    /** Arguments: [port] [data file]. */
    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("Market-data stand-in at " + url + "  (run the app with -D" + BASE_URL_PROPERTY + "=" + url + ")");
    }

    // ---- data -------------------------------------------------------------------------------------------------------------

    /** Walks the closes back from the ticker's last close by seeded random daily returns; open/high/low/volume around them. */
    private List<Bar> dailyBars(JsonObject t, List<LocalDate> days) {
        Random random = new Random(t.get("seed").getAsLong());
        double vol = t.get("vol").getAsDouble() / 100;
        int n = days.size();
        double[] close = new double[n];
        close[n - 1] = t.get("last").getAsDouble();
        // Closes are a seeded random walk run back from the data's last price, so every start
        // gives the same series ending today; the real services report actual trades.
        for (int i = n - 1; i > 0; i--) close[i - 1] = close[i] / (1 + vol * random.nextGaussian());
        List<Bar> bars = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            double open = i == 0 ? close[0] : close[i - 1] * (1 + vol / 4 * random.nextGaussian());
            double high = Math.max(open, close[i]) * (1 + vol / 3 * Math.abs(random.nextGaussian()));
            double low = Math.min(open, close[i]) * (1 - vol / 3 * Math.abs(random.nextGaussian()));
            long volume = Math.round(t.get("volume").getAsLong() * (0.6 + 0.8 * random.nextDouble()));
            bars.add(new Bar(str(t, "symbol"), str(t, "exchange"), days.get(i), epoch(days.get(i), session(str(t, "exchange"))[0]),
                    open, high, low, close[i], volume));
        }
        return bars;
    }

    /** The day cut in bars of the given minutes over the exchange's session, moving from the open to the close within high/low. */
    private List<Bar> intradayBars(Bar day, int minutes) {
        int length = session(day.mic)[1] - session(day.mic)[0];
        if (minutes >= length) return List.of(day);
        double phase = Math.floorMod(day.symbol.hashCode() + day.day.toEpochDay(), 7L);
        List<Bar> bars = new ArrayList<>();
        for (int m = 0; m < length; m += minutes) {
            int end = Math.min(m + minutes, length);
            double from = pathAt(day, (double) m / length, phase), to = pathAt(day, (double) end / length, phase);
            // Intraday prices trace a smooth curve inside the day's range and volume is shared out
            // by time, whereas real intraday bars come from trades.
            bars.add(new Bar(day.symbol, day.mic, day.day, day.time + m * 60L, from, Math.max(from, to), Math.min(from, to), to,
                    day.volume * (end - m) / length));
        }
        return bars;
    }

    private static double pathAt(Bar day, double f, double phase) {
        double price = day.open + (day.close - day.open) * f + (day.high - day.low) / 2 * Math.sin(Math.PI * f) * Math.sin(6 * f + phase);
        return Math.max(day.low, Math.min(day.high, price));
    }

    /** Daily bars of the symbol between the dates (null: open end), cut into intraday bars when minutes is given. */
    private List<Bar> series(String symbol, Integer minutes, LocalDate from, LocalDate to) {
        List<Bar> bars = new ArrayList<>();
        for (Bar day : daily.getOrDefault(symbol, List.of())) {
            if ((from != null && day.day.isBefore(from)) || (to != null && day.day.isAfter(to))) continue;
            bars.addAll(minutes == null ? List.of(day) : intradayBars(day, minutes));
        }
        return bars;
    }

    /** Joins consecutive bars of one group (a week, a month) into one: first open, last close, day of the last. */
    private static List<Bar> group(List<Bar> bars, Function<LocalDate, Object> key) {
        Map<Object, List<Bar>> groups = bars.stream().collect(Collectors.groupingBy(b -> key.apply(b.day), LinkedHashMap::new, Collectors.toList()));
        List<Bar> joined = new ArrayList<>();
        for (List<Bar> g : groups.values()) {
            Bar first = g.get(0), last = g.get(g.size() - 1);
            joined.add(new Bar(first.symbol, first.mic, last.day, first.time, first.open, g.stream().mapToDouble(b -> b.high).max().getAsDouble(),
                    g.stream().mapToDouble(b -> b.low).min().getAsDouble(), last.close, g.stream().mapToLong(b -> b.volume).sum()));
        }
        return joined;
    }

    private int[] session(String mic) {
        JsonObject s = exchanges.get(mic).getAsJsonObject("session");
        return new int[]{minutes(str(s, "open")), minutes(str(s, "close"))};
    }

    private int gmtOffset(String mic) {
        return exchanges.get(mic).getAsJsonObject("session").get("gmtoffset").getAsInt();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> exchangeJson(String mic) {
        JsonObject e = exchanges.get(mic).deepCopy();
        e.remove("session");
        return GSON.fromJson(e, Map.class);
    }

    private Map<String, Object> tickerJson(JsonObject t) {
        return map("name", str(t, "name"), "symbol", str(t, "symbol"), "has_intraday", true, "has_eod", true,
                "stock_exchange", exchangeJson(str(t, "exchange")));
    }

    /** Upper case, Yahoo's dash for a share class and Alpha Vantage's ".SAO" read as the data's "BRK.B" and ".SA". */
    private static String norm(String symbol) {
        String s = symbol.trim().toUpperCase(Locale.ROOT).replace('-', '.');
        return s.endsWith(".SAO") ? s.substring(0, s.length() - 1) : s;
    }

    // ---- HTTP -------------------------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            reply = route(exchange.getRequestURI().getPath(), query, exchange.getRequestHeaders());
        } catch (RuntimeException e) {
            // Failures come back as a 500 carrying the Java exception text, which none of the real
            // services send.
            reply = new Reply(500, map("error", map("code", "internal_error", "message", String.valueOf(e))));
        }
        byte[] body = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // one request a connection: the JDK server may drop an idle kept-alive connection that a client then reuses
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply route(String path, Map<String, String> q, Headers headers) {
        if (path.startsWith("/marketstack/v1/")) {
            // Here and for every service below, any non-empty key is accepted; the real services
            // refuse keys that belong to no account.
            if (q.getOrDefault("access_key", "").isEmpty()) return new Reply(401, msError("missing_access_key",
                    "You have not supplied an API Access Key. [Required format: access_key=YOUR_ACCESS_KEY]"));
            return marketstack(path.substring("/marketstack/v1/".length()), q);
        }
        if (path.startsWith("/yahoo/") || path.equals("/alphavantage/query")) {
            if (isBlank(headers.getFirst("x-rapidapi-key"))) return new Reply(401, map("message", "Invalid API key. Go to https://docs.rapidapi.com/docs/keys for more info."));
            return path.startsWith("/yahoo/") ? yahoo(path.substring("/yahoo/".length()), q) : alphaVantage(q);
        }
        if (path.startsWith("/fmp/api/v3/")) {
            if (q.getOrDefault("apikey", "").isEmpty()) return new Reply(401, map("Error Message", "Invalid API KEY. Please retry or visit our documentation to create one FREE https://financialmodelingprep.com/developer/docs"));
            return movers(path.substring("/fmp/api/v3/".length()));
        }
        if (path.equals("/stocknews/api/v1") || path.equals("/stocknews/api/v1/category")) {
            if (q.getOrDefault("token", "").isEmpty()) return new Reply(401, map("message", "Invalid or missing token"));
            return stockNews(q, path.endsWith("/category"));
        }
        if (path.equals("/bing/v7.0/news/search")) {
            if (isBlank(headers.getFirst("Ocp-Apim-Subscription-Key"))) return new Reply(401, map("error", map("code", "401",
                    "message", "Access denied due to missing subscription key. Make sure to include subscription key when making requests to an API.")));
            return bing(q);
        }
        return new Reply(404, map("message", "Not found: " + path));
    }

    // ---- Marketstack v1: eod, intraday, exchanges, tickers, tickers/{symbol}[/eod|/intraday] -----------------------------

    private Reply marketstack(String path, Map<String, String> q) {
        int limit = num(q.get("limit"), 100), offset = num(q.get("offset"), 0);
        String[] parts = path.split("/");
        Integer minutes = null;
        if (parts[parts.length - 1].equals("intraday")) {
            minutes = MARKETSTACK_INTERVALS.get(isBlank(q.get("interval")) ? "1hour" : q.get("interval"));
            if (minutes == null) return new Reply(422, msError("validation_error", "Request failed with validation error: interval '"
                    + q.get("interval") + "' is not one of " + new java.util.TreeSet<>(MARKETSTACK_INTERVALS.keySet())));
        }
        LocalDate from, to;
        try {
            from = date(q.get("date_from"));
            to = date(q.get("date_to"));
        } catch (RuntimeException e) {
            return new Reply(422, msError("validation_error", "Request failed with validation error: date_from/date_to must be YYYY-MM-DD"));
        }
        if (parts.length == 1 && (parts[0].equals("eod") || parts[0].equals("intraday"))) {
            List<String> symbols = Arrays.stream(q.getOrDefault("symbols", "").split(",")).map(MarketDataServer::norm)
                    .filter(daily::containsKey).distinct().collect(Collectors.toList());
            if (symbols.isEmpty()) return new Reply(422, msError("no_valid_symbols_provided", "At least one valid symbol must be provided"));
            List<Bar> bars = new ArrayList<>();
            for (String s : symbols) bars.addAll(series(s, minutes, from, to));
            return new Reply(200, page(marketstackBars(bars, q.get("sort"), minutes != null), limit, offset));
        }
        if (parts.length == 1 && parts[0].equals("exchanges")) {
            return new Reply(200, page(exchanges.keySet().stream().map(this::exchangeJson).collect(Collectors.toList()), limit, offset));
        }
        if (parts[0].equals("tickers") && parts.length == 1) {
            String search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT), mic = q.getOrDefault("exchange", "");
            return new Reply(200, page(tickers.values().stream()
                    .filter(t -> mic.isEmpty() || str(t, "exchange").equalsIgnoreCase(mic))
                    .filter(t -> str(t, "symbol").toLowerCase(Locale.ROOT).contains(search) || str(t, "name").toLowerCase(Locale.ROOT).contains(search))
                    .map(this::tickerJson).collect(Collectors.toList()), limit, offset));
        }
        if (parts[0].equals("tickers") && parts.length <= 3) {
            JsonObject t = tickers.get(norm(parts[1]));
            if (t == null) return new Reply(404, msError("not_found_error", "Requested resource does not exist."));
            Map<String, Object> stock = tickerJson(t);
            if (parts.length == 2) return new Reply(200, stock);
            if (parts[2].equals("eod") || parts[2].equals("intraday")) {
                // An exchange parameter naming another known exchange finds nothing; a value that names no exchange is ignored.
                String mic = q.getOrDefault("exchange", "");
                List<Bar> bars = exchanges.containsKey(mic) && !mic.equals(str(t, "exchange")) ? List.of() : series(str(t, "symbol"), minutes, from, to);
                Map<String, Object> result = page(marketstackBars(bars, q.get("sort"), minutes != null), limit, offset);
                stock.put(parts[2], result.remove("data"));
                result.put("data", stock);
                return new Reply(200, result);
            }
        }
        return new Reply(404, msError("invalid_api_function", "This API Function does not exist."));
    }

    /** Newest first unless sort is ASC; bars of one time keep the order of the symbols asked for. */
    private static List<Object> marketstackBars(List<Bar> bars, String sort, boolean intraday) {
        List<Bar> sorted = new ArrayList<>(bars);
        Comparator<Bar> byTime = Comparator.comparingLong(b -> b.time);
        sorted.sort("ASC".equalsIgnoreCase(sort) ? byTime : byTime.reversed());
        return sorted.stream().map(b -> {
            Map<String, Object> m = map("open", b.open, "high", b.high, "low", b.low, "close", b.close, "volume", b.volume);
            if (intraday) m.put("last", b.close);
            else m.putAll(map("adj_open", b.open, "adj_high", b.high, "adj_low", b.low, "adj_close", b.close, "adj_volume", b.volume,
                    "split_factor", 1.0, "dividend", 0.0));
            m.putAll(map("symbol", b.symbol, "exchange", b.mic,
                    "date", MARKETSTACK_DATE.format(intraday ? LocalDateTime.ofEpochSecond(b.time, 0, ZoneOffset.UTC) : b.day.atStartOfDay())));
            return m;
        }).collect(Collectors.toList());
    }

    private static Map<String, Object> page(List<?> all, int limit, int offset) {
        List<?> data = all.subList(Math.min(offset, all.size()), Math.min(offset + Math.max(limit, 0), all.size()));
        return map("pagination", map("limit", limit, "offset", offset, "count", data.size(), "total", all.size()), "data", new ArrayList<>(data));
    }

    private static Map<String, Object> msError(String code, String message) {
        return map("error", map("code", code, "message", message));
    }

    // ---- Yahoo Finance (apidojo, RapidAPI): stock/v2/get-chart, stock/v3/get-historical-data, news/v2/list (POST) ---------

    private Reply yahoo(String path, Map<String, String> q) {
        if (path.equals("news/v2/list")) {
            List<Object> stream = newsItems(n -> "yahoo".equals(str(n, "feed")), Comparator.comparingInt(n -> num(n, "hoursAgo"))).stream().map(n ->
                    map("id", "stub-" + num(n, "id"), "content", map("id", "stub-" + num(n, "id"), "contentType", "STORY", "title", str(n, "title"),
                            "summary", str(n, "text"), "pubDate", newsTime(n).toString(), "isHosted", false,
                            "clickThroughUrl", map("url", newsUrl(n)), "canonicalUrl", map("url", newsUrl(n)),
                            "provider", map("displayName", str(n, "source")),
                            "thumbnail", map("resolutions", List.of(map("url", newsImage(n), "width", 640, "height", 360, "tag", "original"))),
                            "finance", map("stockTickers", tickerList(n).stream().map(s -> map("symbol", s)).collect(Collectors.toList())))))
                    .collect(Collectors.toList());
            return new Reply(200, map("data", map("main", map("stream", stream, "nextPage", false)), "status", "OK"));
        }
        String symbol = norm(q.getOrDefault("symbol", ""));
        List<Bar> days = daily.get(symbol);
        if (path.equals("stock/v3/get-historical-data")) {
            // eventsData is always empty here, while Yahoo lists the symbol's dividends and splits
            // in it.
            if (days == null) return new Reply(200, map("prices", List.of(), "isPending", false, "eventsData", List.of()));
            List<Object> prices = new ArrayList<>();
            for (int i = days.size() - 1; i >= 0; i--) {
                Bar b = days.get(i);
                prices.add(map("date", b.time, "open", b.open, "high", b.high, "low", b.low, "close", b.close, "volume", b.volume, "adjclose", b.close));
            }
            // firstTradeDate is the first generated day, where Yahoo gives the day the stock first
            // traded.
            return new Reply(200, map("prices", prices, "isPending", false, "firstTradeDate", days.get(0).time,
                    "timeZone", map("gmtOffset", gmtOffset(days.get(0).mic)), "eventsData", List.of()));
        }
        if (path.equals("stock/v2/get-chart")) {
            if (days == null) return new Reply(404, map("chart", map("error", map("code", "Not Found", "description", "No data found, symbol may be delisted"))));
            String interval = q.getOrDefault("interval", "1d"), range = q.getOrDefault("range", "1mo");
            int count = rangeDays(range, days.size());
            if (count < 0) return yahooInvalid("range=" + range);
            List<Bar> span = days.subList(days.size() - count, days.size()), bars;
            // Any count of minutes or hours is cut for any range here; Yahoo takes a fixed list of
            // intervals and serves intraday data only for recent weeks.
            if (interval.matches("\\d+m")) bars = span.stream().flatMap(d -> intradayBars(d, Integer.parseInt(interval.replace("m", ""))).stream()).collect(Collectors.toList());
            else if (interval.matches("\\d+h")) bars = span.stream().flatMap(d -> intradayBars(d, 60 * Integer.parseInt(interval.replace("h", ""))).stream()).collect(Collectors.toList());
            else if (interval.equals("1d")) bars = span;
            else if (interval.equals("1wk")) bars = group(span, d -> d.with(DayOfWeek.MONDAY));
            else if (interval.equals("1mo")) bars = group(span, d -> d.withDayOfMonth(1));
            else return yahooInvalid("interval=" + interval);
            Bar latest = days.get(days.size() - 1);
            int[] session = session(latest.mic);
            JsonObject tz = exchanges.get(latest.mic).getAsJsonObject("session");
            Map<String, Object> regular = map("timezone", str(tz, "timezone"), "gmtoffset", gmtOffset(latest.mic),
                    "start", latest.time, "end", latest.time + (session[1] - session[0]) * 60L);
            Map<String, Object> meta = map("currency", exchanges.get(latest.mic).getAsJsonObject("currency").get("code").getAsString(),
                    "symbol", q.get("symbol"), "exchangeName", str(exchanges.get(latest.mic), "acronym"), "regularMarketPrice", latest.close,
                    "chartPreviousClose", days.get(Math.max(0, days.size() - count - 1)).close, "gmtoffset", gmtOffset(latest.mic),
                    "currentTradingPeriod", map("regular", regular), "dataGranularity", interval, "range", range);
            Map<String, Object> quote = map("open", bars.stream().map(b -> b.open).collect(Collectors.toList()),
                    "high", bars.stream().map(b -> b.high).collect(Collectors.toList()), "low", bars.stream().map(b -> b.low).collect(Collectors.toList()),
                    "close", bars.stream().map(b -> b.close).collect(Collectors.toList()), "volume", bars.stream().map(b -> b.volume).collect(Collectors.toList()));
            return new Reply(200, map("chart", map("result", List.of(map("meta", meta, "timestamp", bars.stream().map(b -> b.time).collect(Collectors.toList()),
                    "indicators", map("quote", List.of(quote)))))));
        }
        return new Reply(404, map("message", "Endpoint '/" + path + "' does not exist"));
    }

    private static Reply yahooInvalid(String what) {
        return new Reply(422, map("chart", map("error", map("code", "Unprocessable Entity", "description", "Invalid input - " + what + " is not supported"))));
    }

    /** Trading days in a Yahoo range (1d, 5d, 1mo, 3mo, 6mo, 1y, 2y, ytd, max), at most what the data holds; -1 if unknown. */
    private static int rangeDays(String range, int available) {
        int n;
        // Ranges count trading days, 21 a month, 252 a year and five sevenths of the year's days
        // for ytd, capped at what the data holds; Yahoo cuts ranges by calendar date over the full
        // history.
        if (range.equals("max")) n = available;
        else if (range.equals("ytd")) n = LocalDate.now(ZoneOffset.UTC).getDayOfYear() * 5 / 7;
        else if (range.matches("\\d+d")) n = Integer.parseInt(range.replace("d", ""));
        else if (range.matches("\\d+mo")) n = 21 * Integer.parseInt(range.replace("mo", ""));
        else if (range.matches("\\d+y")) n = 252 * Integer.parseInt(range.replace("y", ""));
        else return -1;
        return Math.max(1, Math.min(n, available));
    }

    // ---- Alpha Vantage (RapidAPI): query?function=SYMBOL_SEARCH | TIME_SERIES_INTRADAY | TIME_SERIES_DAILY | TIME_SERIES_WEEKLY

    private Reply alphaVantage(Map<String, String> q) {
        String function = q.getOrDefault("function", "");
        if (function.equals("SYMBOL_SEARCH")) {
            String keywords = q.getOrDefault("keywords", "").toLowerCase(Locale.ROOT);
            return new Reply(200, map("bestMatches", tickers.values().stream()
                    .filter(t -> str(t, "symbol").toLowerCase(Locale.ROOT).contains(keywords) || str(t, "name").toLowerCase(Locale.ROOT).contains(keywords))
                    .map(t -> map("1. symbol", str(t, "symbol"), "2. name", str(t, "name"), "3. type", "Equity",
                            "4. region", str(exchanges.get(str(t, "exchange")), "country"),
                            "8. currency", exchanges.get(str(t, "exchange")).getAsJsonObject("currency").get("code").getAsString()))
                    .collect(Collectors.toList())));
        }
        String symbol = norm(q.getOrDefault("symbol", ""));
        List<Bar> days = daily.get(symbol);
        Reply invalid = new Reply(200, map("Error Message", "Invalid API call. Please retry or visit the documentation (https://www.alphavantage.co/documentation/) for " + function + "."));
        if (days == null) return invalid;
        List<Bar> bars;
        String key;
        boolean intraday = function.equals("TIME_SERIES_INTRADAY");
        if (intraday) {
            Integer minutes = ALPHA_VANTAGE_INTERVALS.get(q.getOrDefault("interval", ""));
            if (minutes == null) return invalid;
            int need = Math.min(days.size(), 100 * minutes / (session(symbolMic(symbol))[1] - session(symbolMic(symbol))[0]) + 1);
            // Bars cover only the exchange's regular session; Alpha Vantage by default also
            // returns pre- and post-market bars.
            bars = days.subList(days.size() - need, days.size()).stream().flatMap(d -> intradayBars(d, minutes).stream()).collect(Collectors.toList());
            key = "Time Series (" + q.get("interval") + ")";
        } else if (function.equals("TIME_SERIES_DAILY")) {
            bars = days;
            key = "Time Series (Daily)";
        } else if (function.equals("TIME_SERIES_WEEKLY")) {
            bars = group(days, d -> d.with(DayOfWeek.MONDAY));
            key = "Weekly Time Series";
        } else {
            return invalid;
        }
        if (!function.equals("TIME_SERIES_WEEKLY")) bars = bars.subList(Math.max(0, bars.size() - 100), bars.size()); // outputsize=compact
        Map<String, Object> series = new LinkedHashMap<>();
        int offset = gmtOffset(symbolMic(symbol));
        for (int i = bars.size() - 1; i >= 0; i--) {
            Bar b = bars.get(i);
            series.put(intraday ? LOCAL_TIME.format(LocalDateTime.ofEpochSecond(b.time + offset, 0, ZoneOffset.UTC)) : b.day.toString(),
                    map("1. open", decimals(b.open, 4), "2. high", decimals(b.high, 4), "3. low", decimals(b.low, 4),
                            "4. close", decimals(b.close, 4), "5. volume", String.valueOf(b.volume)));
        }
        Map<String, Object> meta = map("1. Information", key, "2. Symbol", q.get("symbol"), "3. Last Refreshed", series.keySet().iterator().next(),
                "4. Time Zone", str(exchanges.get(symbolMic(symbol)).getAsJsonObject("session"), "timezone"));
        return new Reply(200, map("Meta Data", meta, key, series));
    }

    private String symbolMic(String symbol) {
        return str(tickers.get(symbol), "exchange");
    }

    // ---- FinancialModelingPrep: api/v3/gainers | losers | actives, from the last day's change and volume ------------------

    private Reply movers(String kind) {
        // Movers are ranked only among the data file's priced tickers outside INDX, while
        // FinancialModelingPrep ranks the whole market.
        List<Bar[]> stocks = tickers.values().stream().filter(t -> !str(t, "exchange").equals("INDX") && daily.containsKey(str(t, "symbol")))
                .map(t -> daily.get(str(t, "symbol"))).map(d -> new Bar[]{d.get(d.size() - 2), d.get(d.size() - 1)}).collect(Collectors.toList());
        Comparator<Bar[]> byChange = Comparator.comparingDouble(p -> (p[1].close - p[0].close) / p[0].close);
        switch (kind) {
            case "gainers": stocks.removeIf(p -> p[1].close <= p[0].close); stocks.sort(byChange.reversed()); break;
            case "losers": stocks.removeIf(p -> p[1].close >= p[0].close); stocks.sort(byChange); break;
            case "actives": stocks.sort(Comparator.comparingLong((Bar[] p) -> p[1].volume).reversed()); break;
            default: return new Reply(404, map("Error Message", "Invalid endpoint"));
        }
        return new Reply(200, stocks.stream().map(p -> map("ticker", p[1].symbol, "changes", round(p[1].close - p[0].close),
                "price", decimals(p[1].close, 2), "changesPercentage", String.format(Locale.US, "(%+.2f%%)", (p[1].close - p[0].close) / p[0].close * 100),
                "companyName", str(tickers.get(p[1].symbol), "name"))).collect(Collectors.toList()));
    }

    // ---- StockNewsAPI: api/v1?tickers&source&country&items&sortby&days, api/v1/category?section&source&items&sortby&days --

    private Reply stockNews(Map<String, String> q, boolean category) {
        List<String> sources = words(q.get("source"), ","), wanted = words(q.get("tickers"), ",");
        // StockNewsAPI covers the US market: without a country parameter only US news is served.
        String section = q.getOrDefault("section", ""), country = isBlank(q.get("country")) ? "US" : q.get("country");
        // The page parameter is never read, so every request gets the first items; StockNewsAPI
        // returns the page asked for.
        int days = num(q.get("days"), 0), items = num(q.get("items"), 50);
        String sort = q.getOrDefault("sortby", "");
        Comparator<JsonObject> newest = Comparator.comparingInt(n -> num(n, "hoursAgo"));
        List<JsonObject> found = newsItems(n -> "stocknews".equals(str(n, "feed")) && (days <= 0 || num(n, "hoursAgo") <= days * 24)
                        && (sources.isEmpty() || sources.stream().anyMatch(s -> s.equalsIgnoreCase(str(n, "source"))))
                        && (country.equalsIgnoreCase(str(n, "country")) || country.equalsIgnoreCase(countryCode(n)))
                        && (category ? (section.equals("general") ? n.getAsJsonArray("tickers").size() == 0 : !section.equals("alltickers") || n.getAsJsonArray("tickers").size() > 0)
                        : wanted.stream().anyMatch(w -> tickerList(n).stream().anyMatch(t -> w.equalsIgnoreCase(t) || w.toUpperCase(Locale.ROOT).startsWith(t + ".")))),
                sort.equals("rank") ? Comparator.comparingInt((JsonObject n) -> -num(n, "rank")).thenComparing(newest)
                        : sort.equals("oldestfirst") ? newest.reversed() : newest);
        List<Object> data = found.stream().limit(Math.max(items, 0)).map(n -> map("news_id", num(n, "id"), "news_url", newsUrl(n),
                "image_url", newsImage(n), "title", str(n, "title"), "text", str(n, "text"), "source_name", str(n, "source"),
                "date", LOCAL_TIME.format(LocalDateTime.ofInstant(newsTime(n), ZoneOffset.UTC)), "topics", GSON.fromJson(n.get("topics"), List.class),
                "sentiment", str(n, "sentiment"), "type", "Article", "tickers", tickerList(n))).collect(Collectors.toList());
        return new Reply(200, map("data", data, "total_pages", items <= 0 ? 0 : (found.size() + items - 1) / items));
    }

    // ---- Bing News Search v7: news/search?q&cc; every word of q must occur in the item (a ticker's ".SA" suffix aside) ----

    private Reply bing(Map<String, String> q) {
        List<String> terms = words(q.get("q"), "[+\\s]+").stream().map(t -> t.replaceFirst("\\.[A-Za-z]+$", "")).collect(Collectors.toList());
        String cc = q.getOrDefault("cc", "");
        // Results come newest first here; Bing orders them by relevance unless sortBy=Date is
        // given.
        List<Object> value = newsItems(n -> (cc.isEmpty() || cc.equalsIgnoreCase(countryCode(n))) && terms.stream().allMatch(term ->
                (str(n, "title") + " " + str(n, "text") + " " + str(n, "source") + " " + n.get("tickers") + " " + n.get("topics"))
                        .toLowerCase(Locale.ROOT).contains(term.toLowerCase(Locale.ROOT))), Comparator.comparingInt(n -> num(n, "hoursAgo")))
                .stream().limit(10).map(n -> map("name", str(n, "title"), "url", newsUrl(n), "description", str(n, "text"),
                        "datePublished", newsTime(n).toString().replace("Z", ".0000000Z"),
                        "image", map("thumbnail", map("contentUrl", newsImage(n), "width", 700, "height", 393)),
                        "provider", List.of(map("_type", "Organization", "name", str(n, "source"))))).collect(Collectors.toList());
        // count and offset are not read: at most ten items come back and totalEstimatedMatches is
        // just their number, where Bing takes both parameters and estimates all matches.
        return new Reply(200, map("_type", "News", "totalEstimatedMatches", value.size(), "value", value));
    }

    // ---- news helpers -----------------------------------------------------------------------------------------------------

    private List<JsonObject> newsItems(java.util.function.Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        return news.stream().filter(filter).sorted(order).collect(Collectors.toList());
    }

    private String countryCode(JsonObject n) {
        return exchanges.values().stream().filter(e -> str(n, "country").equals(str(e, "country"))).map(e -> str(e, "country_code")).findFirst().orElse("");
    }

    private static List<String> tickerList(JsonObject n) {
        List<String> list = new ArrayList<>();
        n.getAsJsonArray("tickers").forEach(t -> list.add(t.getAsString()));
        return list;
    }

    private static Instant newsTime(JsonObject n) {
        // Times count back from the current minute, so an item looks just as recent after every
        // start; the real feeds carry fixed publication times.
        return Instant.now().truncatedTo(ChronoUnit.MINUTES).minus(num(n, "hoursAgo"), ChronoUnit.HOURS);
    }

    private static String newsUrl(JsonObject n) {
        // Links are made from the item id on a reserved example domain, while the real feeds link
        // the publisher's article and picture.
        return "https://news.example.com/articles/" + num(n, "id");
    }

    private static String newsImage(JsonObject n) {
        return "https://news.example.com/images/" + num(n, "id") + ".jpg";
    }

    // ---- small helpers ----------------------------------------------------------------------------------------------------

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static int num(String value, int fallback) {
        try {
            return isBlank(value) ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static List<String> words(String value, String separator) {
        return isBlank(value) ? List.of() : Arrays.stream(value.trim().split(separator)).filter(w -> !w.isBlank()).collect(Collectors.toList());
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }

    /** A Marketstack date parameter: YYYY-MM-DD or an ISO date-time; empty means no bound. */
    private static LocalDate date(String value) {
        return isBlank(value) ? null : LocalDate.parse(value.trim().substring(0, 10));
    }

    private static long epoch(LocalDate day, int minutesOfDay) {
        return day.atStartOfDay().toEpochSecond(ZoneOffset.UTC) + minutesOfDay * 60L;
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String decimals(double value, int places) {
        return String.format(Locale.US, "%." + places + "f", value);
    }
}
