/*
 * Stand-in server: stands in for the app's GraphQL server and REST data API, which cannot be had here.
 * It executes the app's GraphQL operations (schema.graphqls, written from app/brackets/*Query.kt) with
 * graphql-java, answers Apollo's persisted-query protocol, and serves the REST paths of core_data/network,
 * all computed from world.json (dates there are relative to the time they are served).
 * Start: main(port) (0 = a free port on the loopback address; prints the URL), or start(port) from tests.
 * The app reaches it only through its endpoint setting (data_api_endpoint).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * One instance holds the parsed world.json and the executable schema. Every request builds its own
 * dated copy of the world from them, so the only state shared between request threads is the
 * persisted-query map. Casts are unchecked because Gson parses the JSON into plain maps and lists.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StandInServer {
    // LONG_OR_DOUBLE makes whole numbers such as an id of 5 parse as Long, so same() compares "5"
    // with "5" rather than "5.0". serializeNulls keeps null keys such as next_page in the answers.
    // Without HTML escaping, the '=' of image urls is written as is.
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().disableHtmlEscaping().create();
    /** GraphQL type name to the world.json collection that holds its entities (looked up by id). */
    private static final Map<String, String> COLLECTIONS = Map.of("Sport", "sports", "School", "schools", "Network", "networks",
            "Season", "seasons", "Event", "events", "EpgInterface", "epgs", "Vod", "vods", "Playlist", "playlists",
            "Show", "shows", "Bracket", "brackets");
    /** For the REST shapes: the fields of a type that hold other entities, and their types. */
    private static final Map<String, Map<String, String>> REST_FIELDS = Map.of(
            "School", Map.of("sports", "Sport", "networks", "Network"),
            "Playlist", Map.of("sports", "Sport", "schools", "School"),
            "Event", Map.of("sport", "Sport", "schools", "School"),
            "Vod", Map.of("sports", "Sport", "schools", "School", "events", "Event", "show", "Show"));
    // For stored(): the fields of a type that hold other entities, and the type to store each as.
    // BroadcastInfo has no collection, so its map is stored as found, with only its networks
    // expanded.
    private static final Map<String, Map<String, String>> STORED_FIELDS = Map.of(
            "Vod", Map.of("sports", "Sport", "schools", "School", "events", "Event", "show", "Show", "playlists", "Playlist"),
            "Event", Map.of("sport", "Sport", "schools", "School", "season", "Season", "broadcast_info", "BroadcastInfo"),
            "BroadcastInfo", Map.of("broadcast_networks", "Network"),
            "School", Map.of("sports", "Sport"), "Playlist", Map.of("sports", "Sport", "schools", "School"));
    // For stored(): the top-level keys that get a name of their own. Any other key goes through
    // key(), so an event's hide_event becomes hidden while event_date becomes eventDate.
    private static final Map<String, Map<String, String>> STORED_NAMES = Map.of(
            "Sport", Map.of("id", "sportId", "name", "sportName", "abbr", "abbreviation", "url", "sportUrl"),
            "Event", Map.of("id", "eventId", "url", "eventUrl", "title", "eventTitle", "created", "createdEventDate",
                    "updated", "updatedEventDate", "statcrew_id", "statCrewId", "schools", "eventSchools", "hide_event", "hidden",
                    "cancel_event", "cancelled", "bracket", "bracketId"),
            "Season", Map.of("name", "seasonName"),
            "Show", Map.of("id", "showId", "name", "showName", "description", "showDescription", "url", "showUrl"),
            "Playlist", Map.of("id", "playlistId", "title", "playlistTitle"),
            "Network", Map.of("type", "typeString", "dai_params", "useDaiParams"));
    // Day offsets in world.json: "+2d" is the date two days ahead, and "-1d 19:30" is 19:30 on
    // yesterday's date.
    private static final Pattern DAYS = Pattern.compile("([+-]?\\d+)d(?: (\\d\\d):(\\d\\d))?");

    // The world as read, never changed: resolve() copies every map and list before world() adds
    // defaults and playlist videos.
    private final Map<String, Object> raw;
    private final GraphQL graphQl;
    // Apollo persisted queries, from sha256 hex to query text, shared by all request threads and
    // kept for the server's lifetime.
    private final Map<String, String> persisted = new ConcurrentHashMap<>();

    // Both resources are read from the classpath beside this class. The schema is parsed and wired
    // once, and the fetchers take the world from each request's context rather than from raw, so
    // dated values stay current.
    private StandInServer() throws IOException {
        try (var in = new InputStreamReader(StandInServer.class.getResourceAsStream("world.json"), StandardCharsets.UTF_8)) {
            raw = GSON.fromJson(in, Map.class);
        }
        try (var in = new InputStreamReader(StandInServer.class.getResourceAsStream("schema.graphqls"), StandardCharsets.UTF_8)) {
            Map<String, DataFetcher> root = new HashMap<>();
            // Root fetchers turn arguments into filtered lists and pages. For brackets, the active
            // and sport_id arguments are matched against the active and sport fields, and an
            // absent argument is not a filter.
            root.put("brackets", e -> page(filter(all(worldOf(e), "brackets"), argsOf(e), Map.of("active", "active", "sport_id", "sport")), argsOf(e), "brackets"));
            // Single lookups give null when no entity has the id.
            root.put("bracket", e -> find(worldOf(e), "brackets", e.getArgument("id")));
            // base is the URL the request came in on, so the config names this server as the token
            // url.
            root.put("config", e -> config(worldOf(e), e.getGraphQlContext().get("base")));
            root.put("displayvods", e -> page(displayVods(worldOf(e), argsOf(e)), argsOf(e), "displayvods"));
            root.put("event", e -> find(worldOf(e), "events", e.getArgument("id")));
            root.put("vods", e -> page(vods(worldOf(e), argsOf(e)), argsOf(e), "vods"));
            root.put("vod", e -> find(worldOf(e), "vods", e.getArgument("id")));
            root.put("epgs", e -> page(epgs(worldOf(e), argsOf(e)), argsOf(e), "epgs"));
            root.put("epg", e -> find(worldOf(e), "epgs", e.getArgument("id")));
            root.put("onnow_all", e -> onNow(worldOf(e), argsOf(e)));
            root.put("sports", e -> page(sports(worldOf(e), argsOf(e)), argsOf(e), "sports"));
            root.put("sport", e -> find(worldOf(e), "sports", e.getArgument("id")));
            root.put("schools", e -> page(schools(worldOf(e), argsOf(e)), argsOf(e), "schools"));
            root.put("events", e -> page(events(worldOf(e), argsOf(e)), argsOf(e), "events"));
            root.put("seasons", e -> page(seasons(worldOf(e), argsOf(e)), argsOf(e), "seasons"));
            // Gives the first standing of the sport whose season passes season(), or null if there
            // is none.
            root.put("standing", e -> all(worldOf(e), "standings").stream()
                    .filter(s -> same(s.get("sport"), e.getArgument("sport_id")) && season(worldOf(e), s.get("season"), e.getArgument("season")))
                    .findFirst().orElse(null));
            root.put("alerts", e -> Map.of("alerts", worldOf(e).get("alerts")));
            // Root fields use the fetchers above; every other field falls back to field(), so the
            // schema's object types need no wiring of their own.
            RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                    .wiringFactory(new WiringFactory() {
                        @Override
                        public DataFetcher getDefaultDataFetcher(FieldWiringEnvironment environment) {
                            return StandInServer::field;
                        }
                    })
                    .type("Query", b -> b.dataFetchers(root))
                    .type("EpgInterface", b -> b.typeResolver(env -> env.getSchema().getObjectType("Epg")))
                    .type("BracketOrEvent", b -> b.typeResolver(env ->
                            env.getSchema().getObjectType(((Map) env.getObject()).containsKey("rounds") ? "Bracket" : "Event")))
                    .build();
            // Built once and shared: execution reads only the input it is given, so concurrent
            // requests do not interfere.
            graphQl = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(in), wiring)).build();
        }
    }

    // With no argument the port is 0, so the system picks a free one and the printed URL shows
    // which.
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/");
    }

    /** Starts the server on the loopback address and returns the bound port (port 0 = a free one). */
    public static int start(int port) throws IOException {
        StandInServer server = new StandInServer();
        // Bound to loopback only; a backlog of 0 leaves the queue length to the system.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", server::handle);
        // Exchanges run on a cached pool of daemon threads, so several requests can be served at
        // once; this is why the persisted map is concurrent.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        // Returns the real port, which differs from the argument when that was 0.
        return http.getAddress().getPort();
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        // Slashes at both ends are stripped: "/v3/schools/7/" becomes "v3/schools/7".
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        try {
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The Host header names this server as the client reached it; it becomes the token url
            // in config.
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            // Builds a fresh world per request, dated from the current second, so "@now+30m"
            // always means thirty minutes after this request.
            Map<String, Object> w = world(ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS));
            if (path.equals("graphql")) {
                // A GET carries query, variables and extensions as URL parameters, so the last two
                // arrive as JSON text, which json() parses.
                Map<String, Object> req = ex.getRequestMethod().equals("POST") ? GSON.fromJson(body, Map.class) : new HashMap<>(query);
                out = graphql(req, w, base);
            } else {
                // REST paths are served with or without the v3 prefix. A POST reads its parameters
                // from the form body instead of the query.
                out = rest(ex, path.replaceFirst("^v3/", ""), ex.getRequestMethod().equals("POST") ? form(body) : query, w, base);
                // rest() answers a bare status code as an Integer: 200 becomes an empty object,
                // and any other code becomes an {error: code} body.
                if (out instanceof Integer status) {
                    code = status;
                    out = status == 200 ? Map.of() : Map.of("error", status);
                } else if (out == null) {
                    code = 404;
                    out = Map.of("error", "not found");
                }
            }
        } catch (RuntimeException e) {
            // A failing cast, parse or lookup in the world answers 500 with the exception text; an
            // IOException still propagates.
            code = 500;
            out = Map.of("error", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // schools/{id}: the app keeps a school until its cache headers expire; all else is live
        ex.getResponseHeaders().set("Cache-Control", path.startsWith("v3/schools/") ? "max-age=3600" : "no-cache");
        // The length is the exact byte count of the JSON, so the body is sent with a fixed
        // Content-Length.
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    // Decodes a query string or form body: "a=1&b&c=x%20y" gives a=1, b empty and c="x y". A
    // repeated name keeps its last value, and null or empty input gives an empty map.
    private static Map<String, String> form(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            out.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---- GraphQL, with Apollo's automatic persisted queries

    private Object graphql(Map<String, Object> req, Map<String, Object> w, String base) {
        // extensions and variables are maps in a POST body but JSON text in a GET.
        Map<String, Object> extensions = json(req.get("extensions"));
        Map<String, Object> pq = extensions == null ? null : (Map) extensions.get("persistedQuery");
        String hash = pq == null ? null : (String) pq.get("sha256Hash");
        String text = (String) req.get("query");
        // Apollo's protocol works in three cases. A hash alone is answered from the map, or with
        // PersistedQueryNotFound so the client sends the text too. Text with a hash must hash to
        // it and is then kept. Text alone just runs.
        if (text == null) {
            text = hash == null ? null : persisted.get(hash);
            if (text == null) return Map.of("errors", List.of(Map.of("message", "PersistedQueryNotFound")));
        } else if (hash != null) {
            // sha256() gives lowercase hex and equals is case-sensitive, so the hash sent must be
            // lowercase too.
            if (!hash.equals(sha256(text))) return Map.of("errors", List.of(Map.of("message", "provided sha does not match query")));
            persisted.put(hash, text);
        }
        Map<String, Object> variables = json(req.get("variables"));
        // The world and base travel in the GraphQL context, where worldOf() and the config fetcher
        // read them.
        ExecutionInput input = ExecutionInput.newExecutionInput().query(text)
                .operationName((String) req.get("operationName"))
                .variables(variables == null ? Map.of() : variables)
                .graphQLContext(Map.of("world", w, "base", base))
                .build();
        // toSpecification gives the standard {data, errors} map, which GSON then writes.
        return graphQl.execute(input).toSpecification();
    }

    // A string is parsed as a JSON object; a map passes as is, and null stays null.
    private static Map<String, Object> json(Object o) {
        return o instanceof String s ? GSON.fromJson(s, Map.class) : (Map<String, Object>) o;
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> worldOf(DataFetchingEnvironment e) {
        return e.getGraphQlContext().get("world");
    }

    private static Map<String, Object> argsOf(DataFetchingEnvironment e) {
        return e.getArguments();
    }

    /** Every field not at the root: the source map's value, with ids turned into the entities they name. */
    private static Object field(DataFetchingEnvironment e) {
        // Works only on map sources: the value is looked up under the schema's field name, so
        // world.json keys must match the schema's field names.
        Object v = e.getSource() instanceof Map m ? m.get(e.getFieldDefinition().getName()) : null;
        // unwrapAll strips list and non-null wrappers, so a field of type [Sport!]! is resolved as
        // Sport.
        return ref(worldOf(e), ((GraphQLNamedType) GraphQLTypeUtil.unwrapAll(e.getFieldType())).getName(), v, false);
    }

    // Expands a value by its GraphQL type: lists element by element, image strings to size maps,
    // and ids of collected types to their entities. Any other value is returned unchanged. With
    // rest set, images get the REST sizes.
    private static Object ref(Map<String, Object> w, String type, Object v, boolean rest) {
        if (v instanceof List<?> l) return l.stream().map(x -> ref(w, type, x, rest)).collect(Collectors.toList());
        if (v instanceof String s && (type.equals("Image") || type.equals("VideoImage"))) return images(s, rest);
        // A BracketOrEvent id is looked up among brackets first, then among events.
        if (type.equals("BracketOrEvent") && v != null) return Objects.requireNonNullElse(find(w, "brackets", v), find(w, "events", v));
        String coll = COLLECTIONS.get(type);
        if (coll == null || v == null) return v;
        // An inline map with an id is laid over the stored entity of that id, and the inline keys
        // win. A map with no id, or with an unknown id, is returned as given.
        if (v instanceof Map m) {
            Map<String, Object> entity = m.containsKey("id") ? find(w, coll, m.get("id")) : null;
            if (entity == null) return v;
            Map<String, Object> merged = new LinkedHashMap<>(entity);
            merged.putAll(m);
            return merged;
        }
        // A plain id becomes its entity, or null when no entity has it.
        return find(w, coll, v);
    }

    // REST gets seven sizes, largest first; GraphQL gets four, smallest first. "a.png" gives tiny
    // "a.png?size=tiny", and so on.
    private static Map<String, Object> images(String url, boolean rest) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String size : rest ? List.of("uhd", "hd_1080", "hd_720", "large", "medium", "small", "tiny") : List.of("tiny", "small", "medium", "large"))
            out.put(size, url + "?size=" + size);
        return out;
    }

    // ---- the world, with its dates made current

    private Map<String, Object> world(ZonedDateTime now) {
        // resolve() copies as it dates, so the defaults and videos added below never reach raw.
        Map<String, Object> w = (Map) resolve(raw, now);
        ((Map<String, Object>) w.get("defaults")).forEach((coll, d) -> all(w, coll).forEach(e -> ((Map<String, Object>) d).forEach(e::putIfAbsent)));
        // A playlist's videos are derived: the ids of the vods whose playlists hold it, in the
        // order of the vods list.
        for (Map<String, Object> p : all(w, "playlists"))
            p.put("videos", all(w, "vods").stream().filter(v -> has(v.get("playlists"), p.get("id"))).map(v -> v.get("id")).collect(Collectors.toList()));
        return w;
    }

    // Copies the JSON tree, replacing marker strings that start with "@". With now at 14:05,
    // "@now+90m" gives 15:35 today as an ISO time with offset. "@Y" gives the current year and
    // "@Y-1" the one before, as text. "@0d" gives today's date, and "@+1d 19:30" tomorrow at
    // 19:30. Non-strings and unmarked strings are kept.
    private static Object resolve(Object v, ZonedDateTime now) {
        if (v instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, x) -> out.put((String) k, resolve(x, now)));
            return out;
        }
        if (v instanceof List<?> l) return l.stream().map(x -> resolve(x, now)).collect(Collectors.toList());
        if (!(v instanceof String s) || !s.startsWith("@")) return v;
        String t = s.substring(1);
        // The minutes lie between "now" and the last character, which is dropped: "now-30m" parses
        // "-30".
        if (t.startsWith("now")) return iso(now.plusMinutes(Long.parseLong(t.substring(3, t.length() - 1))));
        if (t.startsWith("Y")) return String.valueOf(now.getYear() + (t.length() > 1 ? Integer.parseInt(t.substring(1)) : 0));
        Matcher m = DAYS.matcher(t);
        // An "@" string that is not a day offset stays as written.
        if (!m.matches()) return s;
        LocalDate day = now.toLocalDate().plusDays(Long.parseLong(m.group(1)));
        return m.group(2) == null ? day.toString()
                : iso(day.atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))).atZone(now.getZone()));
    }

    // Writes the offset but no zone id; because now is truncated to seconds, no fraction is
    // written.
    private static String iso(ZonedDateTime t) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t.toOffsetDateTime());
    }

    /** An instant from an ISO date-time, a local date-time or a date (start of day); null if absent. */
    private static Instant time(Object o) {
        if (o == null) return null;
        String s = o.toString();
        // The three forms are tried in turn, the last two in the system zone; the date form uses
        // the first ten characters. Text that fits none of them throws DateTimeParseException.
        try {
            return OffsetDateTime.parse(s).toInstant();
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(s).atZone(java.time.ZoneId.systemDefault()).toInstant();
            } catch (RuntimeException e2) {
                return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant();
            }
        }
    }

    private static List<Map<String, Object>> all(Map<String, Object> w, String coll) {
        // A missing collection reads as empty.
        return (List<Map<String, Object>>) w.getOrDefault(coll, List.of());
    }

    private static Map<String, Object> find(Map<String, Object> w, String coll, Object id) {
        // Gives the first entity whose id matches by string form, or null.
        return all(w, coll).stream().filter(e -> same(e.get("id"), id)).findFirst().orElse(null);
    }

    private static boolean same(Object a, Object b) {
        // Ids are compared as text, so a Long 5 from JSON equals the argument "5". A first
        // argument that is a map is compared by its id, and either value null gives false.
        return a != null && b != null && String.valueOf(a instanceof Map m ? m.get("id") : a).equals(b.toString());
    }

    /** Whether a value or list of values (ids or {id} maps) holds the id. */
    private static boolean has(Object values, Object id) {
        return values instanceof List<?> l ? l.stream().anyMatch(x -> same(x, id)) : same(values, id);
    }

    /** Whether a value or list holds any of the wanted ids; an absent filter passes everything. */
    private static boolean any(Object values, Object wanted) {
        // An empty list filters nothing, as the app sends one for "no choice" (search, video filters).
        if (wanted == null || wanted instanceof List<?> w && w.isEmpty()) return true;
        // Several wanted ids pass when any one is held: wanted [3, 9] keeps values [9, 12].
        return wanted instanceof List<?> l ? l.stream().anyMatch(id -> has(values, id)) : has(values, wanted);
    }

    /** Keeps the entities whose field equals each given argument (argument name to field name). */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> list, Map<String, Object> args, Map<String, String> fields) {
        // For brackets, {active: true, sport_id: 4} keeps the entities whose active is true and
        // whose sport is 4; a null argument is skipped.
        return list.stream().filter(e -> fields.entrySet().stream()
                .allMatch(f -> args.get(f.getKey()) == null || same(e.get(f.getValue()), args.get(f.getKey()))))
                .collect(Collectors.toList());
    }

    /** Zero-based pages (default size 20) wrapped as {key: [...], has_next_page}. */
    private static Map<String, Object> page(List<?> items, Map<String, Object> args, String key) {
        // pagesize wins over pageSize. With 45 items and size 20, page 2 is items 40 to 44 with
        // has_next_page false; page 3 starts past the end and gives an empty list.
        int size = num(args.get("pagesize"), num(args.get("pageSize"), 20));
        int from = Math.min(items.size(), num(args.get("page"), 0) * size);
        int to = Math.min(items.size(), from + size);
        Map<String, Object> out = new LinkedHashMap<>();
        // Copied, because subList is only a view of the list.
        out.put(key, new ArrayList<>(items.subList(from, to)));
        out.put("has_next_page", to < items.size());
        return out;
    }

    /** The given arguments that are present. */
    private static Map<String, Object> pick(Map<String, Object> args, String... keys) {
        // Keeps only the named keys, in a copy; null values are dropped so they read as absent
        // filters.
        Map<String, Object> out = new HashMap<>(args);
        out.keySet().retainAll(List.of(keys));
        out.values().removeIf(Objects::isNull);
        return out;
    }

    private static int num(Object o, int fallback) {
        // An empty string counts as absent; other text that is not an integer throws
        // NumberFormatException.
        return o == null || o.toString().isEmpty() ? fallback : Integer.parseInt(o.toString());
    }

    private static boolean season(Map<String, Object> w, Object seasonId, Object wanted) {
        // A season matches the wanted value by its id, name or year. No wanted value matches any
        // season, even a missing one.
        Map<String, Object> s = find(w, "seasons", seasonId);
        return wanted == null || same(seasonId, wanted) || s != null && (same(s.get("name"), wanted) || same(s.get("year"), wanted)
                || wanted.toString().startsWith(s.get("year") + "-")); // a label such as 2026-27 names the season of 2026
    }

    private static boolean within(Object start, Object end, Map<String, Object> args) {
        // Tests overlap with the requested window. The item must not end before start (an item
        // without an end ends at its start), and it must begin strictly before end. A 19:00-21:00
        // program passes start 20:00 and fails end 19:00; absent bounds pass everything.
        Instant from = time(args.get("start")), to = time(args.get("end"));
        return (from == null || !time(end == null ? start : end).isBefore(from)) && (to == null || time(start).isBefore(to));
    }

    // ---- root queries, shared by GraphQL and REST

    private static Map<String, Object> config(Map<String, Object> w, String base) {
        // Returns a copy with adobe_pass_token_url set to this server.
        Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) w.get("config"));
        c.put("adobe_pass_token_url", base);
        return c;
    }

    private static List<Map<String, Object>> vods(Map<String, Object> w, Map<String, Object> args) {
        // Filters take lists from REST and GraphQL alike, and each passes when any wanted id is
        // held.
        Map<String, Object> self = args.get("id") == null ? null : find(w, "vods", args.get("id"));
        String term = args.get("search_term") == null ? null : args.get("search_term").toString().toLowerCase(Locale.ROOT);
        // content_types matches the type field of any of the vod's content type maps. The search
        // term is matched case-insensitively against title, description and the text of metatags.
        Predicate<Map<String, Object>> keep = v -> any(v.get("events"), args.get("events")) && any(v.get("schools"), args.get("school"))
                && any(v.get("sports"), args.get("sports")) && any(v.get("playlists"), args.get("playlists"))
                && any(v.get("show"), args.get("show")) && within(v.get("created"), null, args)
                && (args.get("content_types") == null || ((List<Map>) v.get("content_types")).stream().anyMatch(t -> has(args.get("content_types"), t.get("type"))))
                && (term == null || (v.get("title") + " " + v.get("description") + " " + v.get("metatags")).toLowerCase(Locale.ROOT).contains(term));
        // With the id of a known vod and related not true, the answer is that vod alone, whatever
        // the filters; an unknown id is ignored.
        if (self != null && !Boolean.TRUE.equals(args.get("related"))) return List.of(self);
        // Related vods pass the same filters, exclude the vod itself, and share a playlist or a
        // sport with it.
        if (self != null) keep = keep.and(v -> v != self && (any(v.get("playlists"), self.get("playlists")) || any(v.get("sports"), self.get("sports"))));
        // Newest first, unless sort is "asc".
        Comparator<Map<String, Object>> byCreated = Comparator.comparing(v -> time(v.get("created")));
        return all(w, "vods").stream().filter(keep)
                .sorted("asc".equalsIgnoreCase(String.valueOf(args.get("sort"))) ? byCreated : byCreated.reversed())
                .collect(Collectors.toList());
    }

    /** Vods grouped as the video tab shows them: an event's vods together, a show's episode, or a single vod. */
    private static List<Map<String, Object>> displayVods(Map<String, Object> w, Map<String, Object> args) {
        Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
        // Only sports, school and sort filter the vods. The exclude_* arguments are applied below,
        // and the other vod filters are dropped.
        for (Map<String, Object> v : vods(w, pick(args, "sports", "school", "sort"))) {
            List<?> events = (List<?>) v.get("events");
            // any() passes an absent filter, so each exclusion also checks that its argument is
            // present; without that check every vod would be skipped.
            if (!events.isEmpty() && any(events, args.get("exclude_events")) && args.get("exclude_events") != null
                    || any(v.get("playlists"), args.get("exclude_playlists")) && args.get("exclude_playlists") != null
                    || v.get("show") != null && any(v.get("show"), args.get("exclude_shows")) && args.get("exclude_shows") != null) continue;
            // The key is the vod's first event, "show" plus the show id, or the vod id. The prefix
            // keeps a show from sharing a group with an event of the same id.
            Object key = !events.isEmpty() ? events.get(0) : v.get("show") != null ? "show" + v.get("show") : v.get("id");
            String type = !events.isEmpty() ? "event" : v.get("show") != null ? "show" : "basic";
            // A group takes its type and created time from its first vod, the newest one under the
            // default sort, and lists its vod ids in sort order.
            groups.computeIfAbsent(key, k -> new LinkedHashMap<>(Map.of("type", type, "created", v.get("created"), "vods", new ArrayList<>())));
            ((List<Object>) groups.get(key).get("vods")).add(v.get("id"));
        }
        // Groups come in the order of their first vods.
        return new ArrayList<>(groups.values());
    }

    private static List<Map<String, Object>> epgs(Map<String, Object> w, Map<String, Object> args) {
        // A program is kept when its event, sports and schools pass and at least one of its times
        // lies in the window, on a wanted network and with a wanted broadcast status. Programs
        // sort by the start of their first time, so program_times must not be empty.
        return all(w, "epgs").stream()
                .filter(p -> any(p.get("event"), args.get("events")) && any(p.get("sports"), args.get("sports")) && any(p.get("schools"), args.get("schools"))
                        && (args.get("teams") == null || ((List<?>) p.get("schools")).stream().anyMatch(s -> args.get("teams").toString().contains(s.toString())))
                        && times(p).stream().anyMatch(t -> within(t.get("start_time"), t.get("end_time"), args)
                        && any(((List<Map>) t.get("networks")).stream().map(n -> n.get("network")).collect(Collectors.toList()), args.get("networks"))
                        && (args.get("broadcast") == null || has(args.get("broadcast"), t.get("broadcast_status")))))
                .sorted(Comparator.comparing(p -> time(times(p).get(0).get("start_time"))))
                .collect(Collectors.toList());
    }

    private static List<Map<String, Object>> times(Map<String, Object> epg) {
        return (List<Map<String, Object>>) epg.get("program_times");
    }

    /** Programs on air now, whatever "start" the query carries, by network or event. */
    private static List<Map<String, Object>> onNow(Map<String, Object> w, Map<String, Object> args) {
        // Any start or end argument is replaced with a one-second window from now, so only
        // programs on air this second pass.
        Instant at = Instant.now();
        Map<String, Object> filter = pick(args, "networks", "events");
        filter.put("start", at.toString());
        filter.put("end", at.plusSeconds(1).toString());
        return epgs(w, filter);
    }

    private static List<Map<String, Object>> sports(Map<String, Object> w, Map<String, Object> args) {
        // sort_by names any sport field, weight by default; values are compared as text.
        String sortBy = args.get("sort_by") == null ? "weight" : args.get("sort_by").toString();
        return all(w, "sports").stream()
                .filter(s -> !Boolean.TRUE.equals(args.get("featured_only")) || Boolean.TRUE.equals(s.get("featured")))
                .filter(s -> !Boolean.TRUE.equals(args.get("has_scores")) || Boolean.TRUE.equals(s.get("has_scores")))
                .filter(s -> !Boolean.TRUE.equals(args.get("has_standings")) || Boolean.TRUE.equals(s.get("has_standings")))
                .filter(s -> !Boolean.TRUE.equals(args.get("video_filter_only")) || s.get("video_filter_weight") != null)
                .filter(s -> args.get("championship_banner_active") == null
                        || args.get("championship_banner_active").equals(((Map) s.get("championship_banner")).get("championship_banner_active")))
                .sorted(Comparator.comparing(s -> String.valueOf(s.get(sortBy))))
                .collect(Collectors.toList());
    }

    private static List<Map<String, Object>> schools(Map<String, Object> w, Map<String, Object> args) {
        // An absent school_name becomes the empty string, which every name contains.
        String name = args.get("school_name") == null ? "" : args.get("school_name").toString().toLowerCase(Locale.ROOT);
        // all set to false keeps only pac12 schools; true or absent keeps them all.
        return all(w, "schools").stream()
                .filter(s -> !Boolean.FALSE.equals(args.get("all")) || Boolean.TRUE.equals(s.get("pac12")))
                .filter(s -> any(s.get("networks"), args.get("network")) && any(s.get("sports"), args.get("sports")))
                .filter(s -> s.get("name").toString().toLowerCase(Locale.ROOT).contains(name))
                .collect(Collectors.toList());
    }

    private static List<Map<String, Object>> events(Map<String, Object> w, Map<String, Object> args) {
        // Events pass on sport, school and season, and on published and hide_event when those
        // arguments are given. They are then filtered on the window of event_date's start and end,
        // and sorted by start.
        return all(w, "events").stream()
                .filter(e -> any(e.get("sport"), args.get("sports")) && any(e.get("schools"), args.get("school"))
                        && season(w, e.get("season"), args.get("season"))
                        && (args.get("published") == null || args.get("published").equals(e.get("published")))
                        && (args.get("hidden") == null || args.get("hidden").equals(e.get("hide_event"))))
                .filter(e -> within(date(e, "start_time"), date(e, "end_time"), args))
                .sorted(Comparator.comparing(e -> time(date(e, "start_time"))))
                .collect(Collectors.toList());
    }

    private static Object date(Map<String, Object> event, String key) {
        // Every event must carry an event_date map.
        return ((Map) event.get("event_date")).get(key);
    }

    private static List<Map<String, Object>> seasons(Map<String, Object> w, Map<String, Object> args) {
        // sport_id and current match the sport and current fields. Seasons in the window sort
        // latest start first.
        return filter(all(w, "seasons"), args, Map.of("sport_id", "sport", "current", "current")).stream()
                .filter(s -> within(s.get("start_date"), s.get("end_date"), args))
                .sorted(Comparator.comparing((Map<String, Object> s) -> time(s.get("start_date"))).reversed())
                .collect(Collectors.toList());
    }

    // ---- REST (paths of core_data/network DataApi, ValidateService and FcmService)

    private Object rest(HttpExchange ex, String path, Map<String, String> q, Map<String, Object> w, String base) {
        String[] p = path.split("/");
        boolean post = ex.getRequestMethod().equals("POST");
        Map<String, Object> args = new HashMap<>(q);
        // These parameters are comma lists, split so that any() matches each element: sports=1,4
        // becomes ["1", "4"]. Every other parameter stays a single string.
        for (String list : List.of("sports", "events", "playlists", "content_types", "school", "show", "networks"))
            if (q.get(list) != null) args.put(list, List.of(q.get(list).split(",")));
        // Clientless TV-provider sign-in: a registration code starts it (the provider's web login, which would finish it,
        // has no host here), so nobody is signed in: authentication answers 401 and authorization 403.
        if (post && path.startsWith("auth/reggie/") && path.endsWith("/regcode")) {
            // Makes a code of seven uppercase characters from a random UUID, expiring 1,800,000 ms
            // (30 minutes) after it was made. The requestor is the fourth path segment, as in
            // auth/reggie/v1/{requestor}/regcode.
            long now = System.currentTimeMillis();
            String id = java.util.UUID.randomUUID().toString();
            return Map.of("code", id.substring(0, 7).toUpperCase(), "generated", now, "expires", now + 1_800_000, "id", id, "requestor", path.split("/")[3],
                    "info", Map.of("authorizationType", "OAUTH2", "deviceId", "device", "deviceInfo", "", "deviceType", "TV",
                            "normalizedDeviceType", "tv", "originalUserAgent", "app", "userAgent", "app"));
        }
        // Every other auth path answers 403 for an authorization token and 401 otherwise.
        if (path.startsWith("auth/")) return path.endsWith("tokens/authz") ? 403 : 401;
        if (post && path.equals("validate")) {
            // Both values are read from the parsed form body; either one missing or empty answers
            // 401.
            if (q.getOrDefault("mediaToken", "").isEmpty() || q.getOrDefault("resource", "").isEmpty()) return 401;
            // a valid media token gets the access cookie ("ca") the app reads from the answer
            ex.getResponseHeaders().add("Set-Cookie", "ca=" + Integer.toHexString(q.get("mediaToken").hashCode()) + "; Path=/");
            return 200;
        }
        // The FCM registration only needs an Authorization header; its value is not checked.
        if (post && path.equals("fcm")) return ex.getRequestHeaders().getFirst("Authorization") == null ? 401 : 200;
        // Unknown POSTs are 404s.
        if (post) return null;
        // GET routes by the first path segment; an unmatched shape returns null and so a 404.
        switch (p[0]) {
            case "sports":
                if (p.length == 1) return Map.of("sports", rest(w, "Sport", all(w, "sports")));
                // sports/{id}/rankings/{season} gives that sport's rankings for the season, each
                // with its season id replaced by the season's name.
                if (p.length == 4 && p[2].equals("rankings")) {
                    List<Map<String, Object>> data = all(w, "rankings").stream()
                            .filter(r -> same(r.get("sport"), p[1]) && season(w, r.get("season"), p[3]))
                            .map(r -> {
                                Map<String, Object> out = new LinkedHashMap<>(r);
                                out.put("season", find(w, "seasons", r.get("season")).get("name"));
                                return out;
                            }).collect(Collectors.toList());
                    return Map.of("total", data.size(), "data", data);
                }
                return null;
            case "config":
                return restConfig(w, base);
            case "remote_config":
                return w.get("remote_config");
            case "vod": {
                // The vod list comes in the stored shape, under programs.
                Map<String, Object> page = page(vods(w, args), args, "programs");
                page.put("programs", stored(w, "Vod", page.get("programs")));
                // next_page is the following page number as text ("3" after page 2), or null on
                // the last page.
                page.put("next_page", (Boolean) page.remove("has_next_page") ? String.valueOf(num(q.get("page"), 0) + 1) : null);
                return page;
            }
            case "playlists":
                return p.length == 2 && find(w, "playlists", p[1]) != null ? Map.of("playlists", rest(w, "Playlist", List.of(find(w, "playlists", p[1])))) : null;
            case "calendar":
                // Wrapped in a LinkedHashMap because Map.of rejects the null next_page.
                Map<String, Object> calendar = new LinkedHashMap<>(Map.of("calendar", calendar(w, args)));
                calendar.put("next_page", null);
                return calendar;
            case "schools":
                if (p.length == 1) return Map.of("schools", rest(w, "School", all(w, "schools")));
                // A single school is answered bare, not wrapped in a list.
                return find(w, "schools", p[1]) == null ? null : rest(w, "School", find(w, "schools", p[1]));
            case "shows":
                // A show is served as stored in the world, not reshaped.
                return p.length == 2 ? find(w, "shows", p[1]) : null;
            case "networks":
                return Map.of("networks", rest(w, "Network", all(w, "networks")));
            case "events":
                // Only events/{id}/context is served.
                Map<String, Object> event = p.length == 3 && p[2].equals("context") ? find(w, "events", p[1]) : null;
                return event == null ? null : Map.of("total", 1, "data", List.of(context(w, event)));
            default:
                return null;
        }
    }

    /** An entity in the REST shape: ids expanded to the objects the DTOs hold, images in all sizes. */
    private static Object rest(Map<String, Object> w, String type, Object v) {
        if (v instanceof List<?> l) return l.stream().map(x -> rest(w, type, x)).collect(Collectors.toList());
        // ref with rest set gives the REST image sizes and expands ids; an unknown id gives null.
        Map<String, Object> e = (Map<String, Object>) ref(w, type, v, true);
        if (e == null) return null;
        Map<String, Object> out = new LinkedHashMap<>(e);
        Map<String, String> fields = REST_FIELDS.getOrDefault(type, Map.of());
        // Nested entities are reshaped the same way; a null field stays null.
        fields.forEach((k, t) -> out.put(k, out.get(k) == null ? null : rest(w, t, out.get(k))));
        for (String k : List.of("images", "icon", "onboarding_images", "event_logo"))
            if (out.get(k) instanceof String s) out.put(k, images(s, true));
        // The grayscale images are a copy of the colour ones, and a network's track_segment_id
        // copies its track_id.
        if (type.equals("School")) out.put("images_grayscale", out.get("images"));
        if (type.equals("Network")) out.put("track_segment_id", out.get("track_id"));
        // Playlists drop the videos list that world() derived.
        if (type.equals("Playlist")) out.remove("videos");
        return out;
    }

    /**
     * An entity in the form the app stores it (the db classes' JSON names, as the REST vod list carries them):
     * camelCase keys, some renamed, the entities it holds in the same form.
     */
    private static Object stored(Map<String, Object> w, String type, Object v) {
        if (v instanceof List<?> l) return l.stream().map(x -> stored(w, type, x)).collect(Collectors.toList());
        Map<String, Object> e = (Map<String, Object>) ref(w, type, v, true), out = new LinkedHashMap<>();
        if (e == null) return null;
        Map<String, String> names = STORED_NAMES.getOrDefault(type, Map.of()), nested = STORED_FIELDS.getOrDefault(type, Map.of());
        // Each key is renamed by STORED_NAMES or camelCased. Held entities are stored recursively,
        // image and icon strings are expanded, and other values have their map keys camelCased. A
        // vod's events thus become maps with eventId, eventTitle and so on.
        e.forEach((k, x) -> out.put(names.getOrDefault(k, key(k)), x == null ? null : nested.containsKey(k) ? stored(w, nested.get(k), x)
                : (k.equals("images") || k.equals("icon")) && x instanceof String s ? images(s, true) : camel(x)));
        // The derived videos list is dropped.
        out.remove("videos");
        // followOnVodId is reduced to the id when its value is a whole vod map.
        if (out.get("followOnVodId") instanceof Map f) out.put("followOnVodId", f.get("id"));
        // isChampionshipGame comes from bracket_event's is_final_bracket_game.
        if (e.get("bracket_event") instanceof Map b) out.put("isChampionshipGame", b.get("is_final_bracket_game"));
        // Each metatag becomes {vodId, name}, tying it to this entity's id.
        if (out.get("metatags") instanceof List<?> tags) out.put("metatags", tags.stream().map(t -> Map.of("vodId", e.get("id"), "name", ((Map) t).get("name"))).collect(Collectors.toList()));
        return out;
    }

    /** The keys of plain maps (and lists of them) from snake_case to camelCase. */
    private static Object camel(Object v) {
        // Lists and nested maps are converted all the way down; anything else is returned
        // unchanged.
        if (v instanceof List<?> l) return l.stream().map(StandInServer::camel).collect(Collectors.toList());
        if (!(v instanceof Map<?, ?> m)) return v;
        Map<String, Object> out = new LinkedHashMap<>();
        m.forEach((k, x) -> out.put(key((String) k), camel(x)));
        return out;
    }

    private static String key(String k) {
        // Each underscore before a lowercase letter or digit is dropped and that character
        // uppercased: "start_time" gives "startTime", and "hd_1080" gives "hd1080".
        return Pattern.compile("_([a-z0-9])").matcher(k).replaceAll(r -> r.group(1).toUpperCase(Locale.ROOT));
    }

    private static Map<String, Object> restConfig(Map<String, Object> w, String base) {
        // gc is the nested config object; rc, a copy of it, becomes the REST config.
        Map<String, Object> c = config(w, base), gc = (Map<String, Object>) c.get("config"), rc = new LinkedHashMap<>(gc);
        // Gives the first device_settings entry of a type, or null.
        Function<String, Object> device = type -> ((List<Map>) gc.get("device_settings")).stream().filter(d -> type.equals(d.get("type"))).findFirst().orElse(null);
        rc.remove("device_settings");
        rc.remove("sponsor_groups");
        rc.put("android_device_settings", device.apply("android"));
        rc.put("fire_device_settings", device.apply("fire"));
        Map<String, Object> trending = new LinkedHashMap<>((Map<String, Object>) gc.get("trending_settings"));
        // The trending icon gets the four GraphQL sizes, not the REST ones.
        trending.put("icon", images((String) trending.get("icon"), false));
        rc.put("trending_settings", trending);
        // Sponsors come from the group with id android_sponsors. share_of_voice is text in the
        // world and is parsed to a number, so "0.25" becomes 0.25.
        rc.put("android_sponsors", ((List<Map<String, Object>>) gc.get("sponsor_groups")).stream()
                .filter(g -> "android_sponsors".equals(g.get("id"))).flatMap(g -> ((List<Map<String, Object>>) g.get("items")).stream())
                .map(s -> Map.of("name", s.get("name"), "text", s.get("text"), "shareOfVoice", Double.parseDouble((String) s.get("share_of_voice")),
                        "smallImage", s.get("small_image"), "largeImage", s.get("large_image")))
                .collect(Collectors.toList()));
        // Top-level keys are renamed to camelCase, and the token url is set to this server as in
        // config().
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("config", rc);
        out.put("adConfig", c.get("ad_config"));
        out.put("playerConfig", c.get("player_config"));
        out.put("msoList", c.get("mso_list"));
        out.put("adobePassTokenUrl", base);
        return out;
    }

    /** {"year": {"month": {"day": true}}}, the shape the app's EventCalendarAdapter reads: the days on which the sports have events. */
    private static Map<String, Object> calendar(Map<String, Object> w, Map<String, Object> args) {
        // TreeMaps with string keys, so years, months and days sort as text. Months are 1-based
        // without a leading zero, so an event on the 7th of March sets years[y]["3"]["7"].
        Map<String, Object> years = new TreeMap<>();
        for (Map<String, Object> e : events(w, pick(args, "sports", "school", "start", "end", "season"))) {
            // start_time must be a full offset date-time; the day is taken in that offset.
            OffsetDateTime start = OffsetDateTime.parse(date(e, "start_time").toString());
            ((Map<String, Object>) ((Map<String, Object>) years.computeIfAbsent(String.valueOf(start.getYear()), k -> new TreeMap<>()))
                    .computeIfAbsent(String.valueOf(start.getMonthValue()), k -> new TreeMap<>())).put(String.valueOf(start.getDayOfMonth()), true);
        }
        return years;
    }

    /** The live-score context of an event: status from its times, scores from the world. */
    private static Map<String, Object> context(Map<String, Object> w, Map<String, Object> event) {
        // The event's sport must exist, since its abbr picks the context type and the league.
        Map<String, Object> sport = find(w, "sports", event.get("sport"));
        Instant now = Instant.now(), start = time(date(event, "start_time")), end = time(date(event, "end_time"));
        // Status follows the clock: before start it is scheduled, before end inprogress, and after
        // that closed.
        String status = now.isBefore(start) ? "scheduled" : now.isBefore(end) ? "inprogress" : "closed";
        // A scheduled game shows no score; after that it shows the event's score map, or an empty
        // one.
        Map<String, Object> score = status.equals("scheduled") ? Map.of() : (Map<String, Object>) event.getOrDefault("score", Map.of());
        Map<String, Object> c = new LinkedHashMap<>();
        String abbr = (String) sport.get("abbr");
        c.put("_id", event.get("id"));
        c.put("_type", switch (abbr) { case "FB" -> "FootballContext"; case "MBK" -> "BasketballContext"; case "BSB" -> "BaseballContext"; default -> "GeneralContext"; });
        c.put("automated", true);
        c.put("flipScores", false);
        c.put("closeGameAlert", false);
        c.put("league", abbr);
        c.put("gameStatus", status);
        c.put("eventStatus", status);
        c.put("startDatetime", date(event, "start_time"));
        // period defaults to 4 once the game has started; timeRemaining is set only while the game
        // is in progress.
        c.put("period", status.equals("scheduled") ? null : event.getOrDefault("period", 4));
        c.put("timeRemaining", status.equals("inprogress") ? event.get("time_remaining") : null);
        // Each event school is a map with id and home_team. A school without home_team true is the
        // away side, and a second school on the same side overwrites the first.
        for (Map<String, Object> s : (List<Map<String, Object>>) event.get("schools")) {
            String side = Boolean.TRUE.equals(s.get("home_team")) ? "home" : "away";
            Map<String, Object> school = find(w, "schools", s.get("id"));
            c.put(side + "School", school.get("id"));
            c.put(side + "Team", school.get("name"));
            c.put(side + "Score", score.get(side));
        }
        if (abbr.equals("BSB")) {
            // Baseball adds the inning (default 1, as text) and empty bases.
            c.put("inning", status.equals("scheduled") ? null : String.valueOf(event.getOrDefault("inning", 1)));
            for (String k : List.of("runnerOnFirst", "runnerOnSecond", "runnerOnThird")) c.put(k, false);
        }
        return c;
    }
}
