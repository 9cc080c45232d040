// API server stand-in for the app's tests and start: answers app/api/* with protobuf built from its own data.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import jp.co.link_u.mangabase.proto.ActionOuterClass.Action;
import jp.co.link_u.mangabase.proto.BannerOuterClass.Banner;
import jp.co.link_u.mangabase.proto.BillingItemListViewOuterClass.BillingItemListView;
import jp.co.link_u.mangabase.proto.BillingItemOuterClass.BillingItem;
import jp.co.link_u.mangabase.proto.ChapterOuterClass.Chapter;
import jp.co.link_u.mangabase.proto.CommentListViewOuterClass.CommentListView;
import jp.co.link_u.mangabase.proto.CommentOuterClass.Comment;
import jp.co.link_u.mangabase.proto.ErrorResultOuterClass.ErrorResult;
import jp.co.link_u.mangabase.proto.HomeViewOuterClass.HomeView;
import jp.co.link_u.mangabase.proto.MangaPageOuterClass.MangaPage;
import jp.co.link_u.mangabase.proto.MangaViewerViewOuterClass.MangaViewerView;
import jp.co.link_u.mangabase.proto.PointConsumptionOuterClass.PointConsumption;
import jp.co.link_u.mangabase.proto.PointHistoryOuterClass.PointHistory;
import jp.co.link_u.mangabase.proto.PointHistoryViewOuterClass.PointHistoryView;
import jp.co.link_u.mangabase.proto.ResponseOuterClass.Response;
import jp.co.link_u.mangabase.proto.SnsOuterClass.Sns;
import jp.co.link_u.mangabase.proto.SuccessResultOuterClass.SuccessResult;
import jp.co.link_u.mangabase.proto.TitleDetailViewOuterClass.TitleDetailView;
import jp.co.link_u.mangabase.proto.TitleListViewOuterClass.TitleListView;
import jp.co.link_u.mangabase.proto.TitleOuterClass.Title;
import jp.co.link_u.mangabase.proto.UserPointOuterClass.UserPoint;

/**
 * Serves /api/v1/* (protobuf Response), /images/<name> (PNG files of the images folder) and
 * /web/<path> (a small HTML page naming the path) on 127.0.0.1. Users are told apart by the
 * "secret" query parameter; titles, chapters, comments and their counts are shared.
 */
public final class ApiServer {
    static final String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
    static final DateTimeFormatter PUBLISHED = DateTimeFormatter.ofPattern("MM dd,yyyy");
    static final Pattern PRODUCT_ID = Pattern.compile("\"productId\"\\s*:\\s*\"([^\"]*)\"");

    static final class TitleData {
        final int id;
        final String name;
        final String author;
        final String day;
        final Title.Badge badge;
        int bookmarks;
        final List<ChapterData> chapters = new ArrayList<>();

        TitleData(int id, String name, String author, String day, Title.Badge badge, int bookmarks) {
            this.id = id;
            this.name = name;
            this.author = author;
            this.day = day;
            this.badge = badge;
            this.bookmarks = bookmarks;
        }
    }

    static final class ChapterData {
        final int id;
        final TitleData title;
        final String name;
        final String published;
        final Chapter.Badge badge;
        final Chapter.PublishingType publishing;
        final PointConsumption.Type type;
        final int amount;
        int likes;
        final List<CommentData> comments = new ArrayList<>();

        ChapterData(int id, TitleData title, String name, String published, Chapter.Badge badge,
                Chapter.PublishingType publishing, PointConsumption.Type type, int amount, int likes) {
            this.id = id;
            this.title = title;
            this.name = name;
            this.published = published;
            this.badge = badge;
            this.publishing = publishing;
            this.type = type;
            this.amount = amount;
            this.likes = likes;
        }
    }

    static final class CommentData {
        final int id;
        final int index;
        final String created;
        final String body;
        int likes;

        CommentData(int id, int index, String created, String body, int likes) {
            this.id = id;
            this.index = index;
            this.created = created;
            this.body = body;
            this.likes = likes;
        }
    }

    static final class User {
        int free = 3;
        int event = 5;
        int paid = 10;
        final List<Integer> bookmarks = new ArrayList<>();
        final List<Integer> history = new ArrayList<>();
        final Set<Integer> viewed = new HashSet<>();
        final Map<Integer, Long> rentedUntil = new HashMap<>();
        final Set<Integer> likedChapters = new HashSet<>();
        final Set<Integer> likedComments = new HashSet<>();
        final Set<Integer> reportedComments = new HashSet<>();
        final List<PointHistory> logs = new ArrayList<>();

        User() {
            logs.add(log(0, 0, 10, "Starter coins", 1767225600L));
            logs.add(log(0, 5, 0, "Campaign bonus", 1767312000L));
            logs.add(log(3, 0, 0, "Login bonus", 1767398400L));
        }

        UserPoint points() {
            return UserPoint.newBuilder().setFree(free).setEvent(event).setPaid(paid).build();
        }
    }

    /** Thrown by a handler to answer an ErrorResult with this message. */
    static final class Failure extends Exception {
        Failure(String message) {
            super(message);
        }
    }

    final HttpServer server;
    final Path images;
    final Map<Integer, TitleData> titles = new LinkedHashMap<>();
    final Map<Integer, ChapterData> chapters = new LinkedHashMap<>();
    final Map<Integer, CommentData> comments = new HashMap<>();
    final Map<String, UserPoint> billingItems = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>();
    int nextCommentId = 1;

    /** Binds 127.0.0.1:port (0 = any free port) and serves images from stubs/server/images. */
    public ApiServer(int port) throws IOException {
        this(port, Paths.get("stubs", "server", "images"));
    }

    public ApiServer(int port, Path images) throws IOException {
        this.images = images;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        String[][] names = {
                {"Morning Cat Diary", "Aki Mori"}, {"Iron Garden", "Ren Sato"}, {"Lantern Street", "Yui Kato"},
                {"Blue Orbit", "Sho Ito"}, {"The Quiet Forge", "Mio Endo"}, {"Paper Knights", "Kai Abe"},
                {"Harbor Lights", "Nao Ueda"}, {"Night Market", "Rin Ota"}};
        Title.Badge[] badges = {Title.Badge.NEW, Title.Badge.UPDATE, Title.Badge.NONE, Title.Badge.UPDATE,
                Title.Badge.NONE, Title.Badge.NEW, Title.Badge.NONE, Title.Badge.NONE};
        PointConsumption.Type[] types = {PointConsumption.Type.NONE, PointConsumption.Type.ANY_ITEMS,
                PointConsumption.Type.EVENT_OR_PAID, PointConsumption.Type.PAID_ONLY};
        int[] amounts = {0, 1, 2, 3};
        for (int t = 1; t <= names.length; t++) {
            TitleData title = new TitleData(t, names[t - 1][0], names[t - 1][1], DAYS[(t - 1) % 7], badges[t - 1], 100 * (9 - t));
            titles.put(t, title);
            for (int n = 1; n <= 4; n++) {
                Chapter.Badge badge = n < 4 ? Chapter.Badge.NONE
                        : title.badge == Title.Badge.NEW ? Chapter.Badge.NEW
                        : title.badge == Title.Badge.UPDATE ? Chapter.Badge.UPDATE : Chapter.Badge.NONE;
                Chapter.PublishingType publishing = n == 1 ? Chapter.PublishingType.FREE
                        : n == 4 ? Chapter.PublishingType.ADVANCE : Chapter.PublishingType.REGULAR;
                String published = LocalDate.of(2026, 1, 4).plusDays(t).plusWeeks(n - 1).format(PUBLISHED);
                ChapterData chapter = new ChapterData(t * 100 + n, title, "Chapter " + n, published, badge,
                        publishing, types[n - 1], amounts[n - 1], 10 * n + t);
                title.chapters.add(chapter);
                chapters.put(chapter.id, chapter);
                addComment(chapter, "2026/01/20 12:00", "Loved this chapter.", 3);
                addComment(chapter, "2026/01/21 18:30", "Can't wait for the next one!", 1);
            }
        }
        billingItems.put("coin_100", UserPoint.newBuilder().setPaid(100).build());
        billingItems.put("coin_300", UserPoint.newBuilder().setPaid(300).setEvent(30).build());
        billingItems.put("coin_500", UserPoint.newBuilder().setPaid(500).setEvent(80).build());
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL for the app, with the trailing slash Retrofit wants: http://127.0.0.1:port/ */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        ApiServer apiServer = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("API server stand-in on " + apiServer.getUrl());
    }

    CommentData addComment(ChapterData chapter, String created, String body, int likes) {
        int index = chapter.comments.isEmpty() ? 1 : chapter.comments.get(chapter.comments.size() - 1).index + 1;
        CommentData comment = new CommentData(nextCommentId++, index, created, body, likes);
        chapter.comments.add(comment);
        comments.put(comment.id, comment);
        return comment;
    }

    static PointHistory log(int free, int event, int paid, String detail, long created) {
        UserPoint item = UserPoint.newBuilder().setFree(free).setEvent(event).setPaid(paid).build();
        return PointHistory.newBuilder().setItem(item).setDetail(detail).setCreated(Long.toString(created)).build();
    }

    // ---- HTTP ----

    synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            if (path.startsWith("/images/")) {
                Path file = images.resolve(path.substring("/images/".length())).normalize();
                if (file.startsWith(images.normalize()) && Files.isRegularFile(file)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/web/")) {
                String name = path.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                String html = "<!DOCTYPE html><html><head><title>" + name + "</title></head><body><h1>" + name
                        + "</h1><p>Web page stand-in.</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                String method = exchange.getRequestMethod();
                boolean write = method.equals("POST") || method.equals("PUT") || method.equals("PATCH");
                User user = users.computeIfAbsent(query.getOrDefault("secret", ""), k -> new User());
                Response response;
                try {
                    SuccessResult success = api(path, method, write, query, user, base);
                    if (success == null) {
                        send(exchange, 404, "text/plain", ("no endpoint " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    response = Response.newBuilder().setSuccess(success).build();
                } catch (Failure e) {
                    response = Response.newBuilder().setError(ErrorResult.newBuilder().setBody(e.getMessage())).build();
                }
                send(exchange, 200, "application/x-protobuf", response.toByteArray());
            }
        } finally {
            exchange.close();
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static int intParam(Map<String, String> query, String name) throws Failure {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            throw new Failure("Invalid parameter: " + name);
        }
    }

    static String param(Map<String, String> query, String name) throws Failure {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new Failure("Missing parameter: " + name);
        }
        return value;
    }

    TitleData title(Map<String, String> query) throws Failure {
        TitleData title = titles.get(intParam(query, "title_id"));
        if (title == null) {
            throw new Failure("The title does not exist.");
        }
        return title;
    }

    ChapterData chapter(Map<String, String> query) throws Failure {
        ChapterData chapter = chapters.get(intParam(query, "chapter_id"));
        if (chapter == null) {
            throw new Failure("The chapter does not exist.");
        }
        return chapter;
    }

    CommentData comment(Map<String, String> query) throws Failure {
        CommentData comment = comments.get(intParam(query, "comment_id"));
        if (comment == null) {
            throw new Failure("The comment does not exist.");
        }
        return comment;
    }

    /** Answers one API call, or null for an unknown path or method. */
    SuccessResult api(String path, String method, boolean write, Map<String, String> query, User user, String base) throws Failure {
        SuccessResult.Builder result = SuccessResult.newBuilder();
        boolean get = method.equals("GET");
        boolean delete = method.equals("DELETE");
        switch (path) {
            case "/api/v1/home":
                if (!get) return null;
                param(query, "security_key");
                param(query, "device_token");
                HomeView.Builder home = HomeView.newBuilder()
                        .addTopBanners(banner(base, Action.newBuilder().setType(Action.Type.TITLE).setTitleId(1)))
                        .addTopBanners(banner(base, Action.newBuilder().setType(Action.Type.WEBVIEW).setUrl(base + "/web/campaign")))
                        .addTopBanners(banner(base, Action.newBuilder().setType(Action.Type.BRWOSER).setUrl(base + "/web/news")));
                titles.values().stream().sorted((a, b) -> b.bookmarks != a.bookmarks ? b.bookmarks - a.bookmarks : a.id - b.id)
                        .forEach(t -> home.addRanking(title(t, base)));
                return result.setHome(home).build();
            case "/api/v1/title":
                if (!get) return null;
                TitleData title = title(query);
                TitleDetailView.Builder detail = TitleDetailView.newBuilder().setTitleName(title.name)
                        .setAuthorName(title.author).setIsBookmarked(user.bookmarks.contains(title.id))
                        .setLongDescription(title.name + " by " + title.author + ". New chapters every " + title.day + ".")
                        .setMainThumbnailUrl(base + "/images/main.png");
                // newest first: the app's "first" tab reverses the list to show the oldest first
                for (int i = title.chapters.size() - 1; i >= 0; i--) {
                    detail.addChapters(chapter(title.chapters.get(i), user, base));
                }
                return result.setUserItem(user.points()).setTitleDetail(detail).build();
            case "/api/v1/bookmark":
                title = title(query);
                if (write) {
                    if (!user.bookmarks.contains(title.id)) {
                        user.bookmarks.add(0, title.id);
                        title.bookmarks++;
                    }
                } else if (delete) {
                    if (user.bookmarks.remove((Integer) title.id)) {
                        title.bookmarks--;
                    }
                } else {
                    return null;
                }
                return result.build();
            case "/api/v1/title_list/bookmark":
                if (!get) return null;
                return result.setTitleList(titleList(user.bookmarks, base)).build();
            case "/api/v1/title_list/view_history":
                if (!get) return null;
                return result.setTitleList(titleList(user.history, base)).build();
            case "/api/v1/title_list/update_day":
                if (!get) return null;
                String code = param(query, "code");
                if (!List.of(DAYS).contains(code)) {
                    throw new Failure("Unknown day: " + code);
                }
                TitleListView.Builder list = TitleListView.newBuilder();
                titles.values().stream().filter(t -> t.day.equals(code)).forEach(t -> list.addTitles(title(t, base)));
                return result.setTitleList(list).build();
            case "/api/v1/manga_data":
                if (!write) return null;
                return mangaData(query, user, base);
            case "/api/v1/chapter_like":
                if (!write) return null;
                ChapterData chapter = chapter(query);
                if (!user.likedChapters.add(chapter.id)) {
                    throw new Failure("You already liked this chapter.");
                }
                chapter.likes++;
                return result.build();
            case "/api/v1/comment":
                chapter = chapter(query);
                if (get) {
                    CommentListView.Builder commentList = CommentListView.newBuilder();
                    for (int i = chapter.comments.size() - 1; i >= 0; i--) {
                        CommentData comment = chapter.comments.get(i);
                        if (!user.reportedComments.contains(comment.id)) {
                            commentList.addComments(Comment.newBuilder().setId(comment.id).setIndex(comment.index)
                                    .setCreated(comment.created).setBody(comment.body).setNumberOfLikes(comment.likes)
                                    .setAlreadyLiked(user.likedComments.contains(comment.id)));
                        }
                    }
                    return result.setCommentList(commentList).build();
                } else if (write) {
                    String body = param(query, "body");
                    addComment(chapter, new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date()), body, 0);
                    return result.build();
                }
                return null;
            case "/api/v1/comment_like":
                CommentData comment = comment(query);
                if (write) {
                    if (!user.likedComments.add(comment.id)) {
                        throw new Failure("You already liked this comment.");
                    }
                    comment.likes++;
                } else if (delete) {
                    if (!user.likedComments.remove(comment.id)) {
                        throw new Failure("You have not liked this comment.");
                    }
                    comment.likes--;
                } else {
                    return null;
                }
                return result.build();
            case "/api/v1/comment_ban":
                if (!write) return null;
                user.reportedComments.add(comment(query).id);
                return result.build();
            case "/api/v1/item":
                if (!get) return null;
                return result.setUserItem(user.points()).build();
            case "/api/v1/point_history":
                if (!get) return null;
                PointHistoryView.Builder logs = PointHistoryView.newBuilder();
                for (int i = user.logs.size() - 1; i >= 0; i--) {
                    logs.addLogs(user.logs.get(i));
                }
                return result.setPointHistory(logs).build();
            case "/api/v1/billing_item_list":
                if (!get) return null;
                BillingItemListView.Builder items = BillingItemListView.newBuilder();
                billingItems.forEach((id, item) -> items.addBillingItems(BillingItem.newBuilder().setId(id).setItem(item)));
                return result.setBillingItemList(items).build();
            case "/api/v1/billing_android":
                if (!write) return null;
                param(query, "signature");
                Matcher matcher = PRODUCT_ID.matcher(param(query, "purchase_data"));
                UserPoint item = matcher.find() ? billingItems.get(matcher.group(1)) : null;
                if (item == null) {
                    throw new Failure("Unknown product.");
                }
                user.free += item.getFree();
                user.event += item.getEvent();
                user.paid += item.getPaid();
                user.logs.add(log(item.getFree(), item.getEvent(), item.getPaid(), "Purchase " + matcher.group(1),
                        System.currentTimeMillis() / 1000));
                return result.setUserItem(user.points()).build();
            default:
                return null;
        }
    }

    /**
     * Answers the chapter's pages. A free chapter, or one whose rental has not ended, spends
     * nothing; otherwise the points sent are spent: only the kinds its consumption type allows may
     * be sent, and they must reach its amount. Sending more than the user has is refused.
     */
    SuccessResult mangaData(Map<String, String> query, User user, String base) throws Failure {
        ChapterData chapter = chapter(query);
        int free = intParam(query, "free_point");
        int event = intParam(query, "event_point");
        int paid = intParam(query, "paid_point");
        if (free < 0 || event < 0 || paid < 0 || free > user.free || event > user.event || paid > user.paid) {
            throw new Failure("You do not have enough points.");
        }
        boolean rented = user.rentedUntil.getOrDefault(chapter.id, 0L) > System.currentTimeMillis();
        if (!rented && chapter.type != PointConsumption.Type.NONE) {
            if (chapter.type != PointConsumption.Type.ANY_ITEMS && free > 0) {
                throw new Failure("Free points cannot be used for this chapter.");
            }
            if (chapter.type == PointConsumption.Type.PAID_ONLY && event > 0) {
                throw new Failure("Event points cannot be used for this chapter.");
            }
            if (free + event + paid < chapter.amount) {
                throw new Failure("This chapter needs " + chapter.amount + " points.");
            }
            user.rentedUntil.put(chapter.id, System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
            user.free -= free;
            user.event -= event;
            user.paid -= paid;
        }
        user.viewed.add(chapter.id);
        user.history.remove((Integer) chapter.title.id);
        user.history.add(0, chapter.title.id);

        TitleData title = chapter.title;
        MangaViewerView.Builder viewer = MangaViewerView.newBuilder().setViewerTitle(title.name + " " + chapter.name);
        for (int i = 1; i <= 3; i++) {
            viewer.addPages(MangaPage.newBuilder().setImage(MangaPage.Image.newBuilder().setImageUrl(base + "/images/page" + i + ".png")));
        }
        MangaPage.LastPage.Builder last = MangaPage.LastPage.newBuilder().setTitleId(title.id).setChapterId(chapter.id)
                .setSns(Sns.newBuilder().setBody("Reading " + title.name + " " + chapter.name).setUrl(base + "/web/title/" + title.id))
                .setIsBookmarked(user.bookmarks.contains(title.id)).setIsLiked(user.likedChapters.contains(chapter.id));
        int next = title.chapters.indexOf(chapter) + 1;
        if (next < title.chapters.size()) {
            last.setNextChapter(chapter(title.chapters.get(next), user, base));
        }
        for (int i = 1; i <= 3; i++) {
            last.addRecommendedTitles(title(titles.get((title.id - 1 + i) % titles.size() + 1), base));
        }
        viewer.addPages(MangaPage.newBuilder().setLastPage(last));
        return SuccessResult.newBuilder().setUserItem(user.points()).setMangaViewer(viewer).build();
    }

    static Banner banner(String base, Action.Builder action) {
        return Banner.newBuilder().setImageUrl(base + "/images/banner.png").setAction(action).build();
    }

    static Title title(TitleData title, String base) {
        return Title.newBuilder().setId(title.id).setTitleName(title.name).setListThumbnailUrl(base + "/images/thumbnail.png")
                .setNumberOfBookmarks(title.bookmarks).setBadge(title.badge).build();
    }

    TitleListView titleList(List<Integer> ids, String base) {
        TitleListView.Builder list = TitleListView.newBuilder();
        for (int id : ids) {
            list.addTitles(title(titles.get(id), base));
        }
        return list.build();
    }

    static Chapter chapter(ChapterData chapter, User user, String base) {
        long until = user.rentedUntil.getOrDefault(chapter.id, 0L);
        return Chapter.newBuilder().setId(chapter.id).setMainName(chapter.name).setImageUrl(base + "/images/chapter.png")
                .setNumberOfUserLikes(chapter.likes).setNumberOfComments(chapter.comments.size())
                .setEndOfRentalPeriod(until > System.currentTimeMillis() ? new SimpleDateFormat("yyyy/MM/dd HH:mm").format(new Date(until)) : "")
                .setPublishedDate(chapter.published).setAlreadyViewed(user.viewed.contains(chapter.id))
                .setBadge(chapter.badge).setPublishingType(chapter.publishing)
                .setPointConsumption(PointConsumption.newBuilder().setType(chapter.type).setAmount(chapter.amount))
                .build();
    }
}
