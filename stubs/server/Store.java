/*
 * Stand-in for the app's API server: the state it keeps (users and their login tokens, likes,
 * reading and listening history, play positions, unlocks, orders, welfare pops, contributions,
 * ad records, story counters) and the answers it builds from that state and the data file, in the
 * shapes of the app's models (BookInfo, HomeIndex, MeInfo, UserInfo, RechargeItem, Order, ...).
 */
package server;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import server.ApiServer.ApiError;
import server.Catalog.Product;
import server.Catalog.Story;

public class Store {

    static final int PAGE_SIZE = 10;
    /** Items per section of a search result. */
    static final int SEARCH_LIMIT = 3;
    static final int NOT_FOUND = 1004;
    static final int WRONG_PASSWORD = 1003;
    static final int MEMBER_ONLY = 1005;
    static final int NEED_ACCOUNT = 1006;
    /** The end of a membership that never ends: 2100-01-01. */
    static final long PERMANENT = 4102444800L;

    /** A user as the server keeps it. */
    static class User {
        int id;
        String token;
        String deviceId;
        String account;
        boolean guest = true;
        String name;
        String avatar = "";
        long createdAt;
        long memberExpiresAt;
        int memberType;
        String memberLabel = "";
        String parentId;
        String channel;
        String tuiwen;
        boolean firstPop;
        boolean lastPop;
        /** Story id to the time it was liked, read or played; the latest is last. */
        final LinkedHashMap<Integer, Long> likes = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Long> reads = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Long> plays = new LinkedHashMap<>();
        /** Audio story id to the position reached, in seconds. */
        final Map<Integer, Long> playtime = new HashMap<>();
        final Set<Integer> unlocked = new HashSet<>();
        /** Stories whose reward ad was announced (is_unlock 10), with the ad slot. */
        final Map<Integer, Integer> adWatches = new HashMap<>();
        final Set<Integer> effectiveReads = new HashSet<>();
    }

    /** The counters of a story, started from the data file. */
    static class Counts {
        long hot, likes, plays;
    }

    private final Catalog catalog;
    /** The address the app reaches this server at, ending in "/api/". */
    private final String base;
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<String, User> byAccount = new HashMap<>();
    private final Set<String> closedAccounts = new HashSet<>();
    /** Tokens of account logins ended by a later login to the same account. */
    private final Set<String> displacedTokens = new HashSet<>();
    /** The WeChat sign-in codes already used. */
    private final Set<String> wechatCodes = new HashSet<>();
    private final Map<Integer, Counts> counts = new HashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> contributions = new ArrayList<>();
    private final List<Map<String, Object>> adLogs = new ArrayList<>();
    private int nextUserId = 10001;

    Store(Catalog catalog, String base) {
        this.catalog = catalog;
        this.base = base;
        for (Story story : catalog.stories) {
            Counts c = new Counts();
            c.hot = story.hot;
            c.likes = story.likes;
            c.plays = story.plays;
            counts.put(story.id, c);
        }
    }

    synchronized User userByToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** Whether the token's account has since been logged in again. */
    synchronized boolean displaced(String token) {
        return displacedTokens.contains(token);
    }

    // ---- users ----

    /**
     * Login type 3, by device: the advertising id names the device, so a device comes back to
     * its own guest account; a device without one gets a new guest account each time.
     */
    synchronized Map<String, Object> loginWithDevice(Map<String, String> params) throws ApiError {
        if (!"3".equals(params.get("type"))) {
            throw new ApiError(ApiServer.BAD_REQUEST, "不支持的登录方式");
        }
        String device = params.getOrDefault("adid_idfa", "");
        User user = device.isEmpty() ? null : byDevice.get(device);
        if (user == null) {
            user = newUser();
            user.deviceId = device;
            user.name = "游客";
            user.parentId = params.get("parent_id");
            user.channel = params.get("channel");
            if (!device.isEmpty()) byDevice.put(device, user);
        }
        issueToken(user);
        return userInfo(user);
    }

    /** Account and password login, against the accounts of the data file. */
    synchronized Map<String, Object> loginWithAccount(Map<String, String> params) throws ApiError {
        String name = params.getOrDefault("user_name", "").trim();
        String password = params.getOrDefault("password", "");
        if (name.isEmpty() || password.isEmpty()) {
            throw new ApiError(ApiServer.BAD_REQUEST, "请输入账号和密码");
        }
        Catalog.Account account = null;
        for (Catalog.Account a : catalog.accounts) {
            if (a.user_name.equals(name)) account = a;
        }
        if (account == null || !account.password.equals(password)) {
            throw new ApiError(WRONG_PASSWORD, "账号或密码错误");
        }
        if (closedAccounts.contains(name)) {
            throw new ApiError(WRONG_PASSWORD, "该账号已注销");
        }
        User user = byAccount.get(name);
        if (user == null) {
            user = newUser();
            user.guest = false;
            user.account = name;
            user.name = account.name;
            byAccount.put(name, user);
        } else if (user.token != null) {
            // A later login to the account ends the earlier one, which may be on another device.
            displacedTokens.add(user.token);
        }
        issueToken(user);
        return userInfo(user);
    }

    /**
     * WeChat login with the one-time code of WeChat's sign-in answer. With no WeChat to exchange it
     * with, each unused code stands for a new WeChat user; a used code is refused.
     */
    synchronized Map<String, Object> loginWithWechat(String code) throws ApiError {
        if (code.isEmpty()) throw bad("code");
        if (!wechatCodes.add(code)) throw new ApiError(ApiServer.BAD_REQUEST, "授权码已失效，请重新授权");
        User user = newUser();
        user.guest = false;
        user.name = "微信用户" + user.id;
        issueToken(user);
        return userInfo(user);
    }

    private User newUser() {
        User user = new User();
        user.id = nextUserId++;
        user.createdAt = now();
        return user;
    }

    private void issueToken(User user) {
        byToken.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(user.token, user);
    }

    /** Logoff: the user and its login go; an account cannot log in again. */
    synchronized Map<String, Object> logoff(User user) {
        byToken.remove(user.token);
        if (user.deviceId != null) byDevice.remove(user.deviceId);
        if (user.account != null) {
            byAccount.remove(user.account);
            closedAccounts.add(user.account);
        }
        return result(true);
    }

    /** The fields of the app's UserInfo. */
    synchronized Map<String, Object> userInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_id", user.id);
        info.put("is_guest", user.guest ? 1 : 0);
        info.put("name", user.name);
        info.put("avatar", user.avatar);
        info.put("is_account", user.account != null ? 1 : 0);
        info.put("is_member", isMember(user));
        info.put("vip_type", isMember(user) ? user.memberType : 0);
        info.put("vip_type_label", isMember(user) ? user.memberLabel : "");
        info.put("vip_expire_time", memberUntil(user));
        info.put("token", user.token);
        return info;
    }

    /** The fields of the app's MeInfo, with the new-member welfare. */
    synchronized Map<String, Object> meInfo(User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_id", user.id);
        info.put("name", user.name);
        info.put("avatar", user.avatar);
        info.put("is_member", isMember(user));
        info.put("member_type", isMember(user) ? user.memberType : 0);
        info.put("member_type_label", isMember(user) ? user.memberLabel : "");
        info.put("member_expired_at_format", memberUntil(user));
        info.put("welfare", welfare(user));
        return info;
    }

    private String memberUntil(User user) {
        return isMember(user) ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(user.memberExpiresAt * 1000)) : "";
    }

    static boolean isMember(User user) {
        return user.memberExpiresAt > now();
    }

    // ---- welfare: a new user may buy the welfare card until the window ends ----

    private long welfareDeadline(User user) {
        return user.createdAt + catalog.welfare.window_seconds;
    }

    private boolean welfareActive(User user) {
        return !isMember(user) && !user.lastPop && now() < welfareDeadline(user);
    }

    private Map<String, Object> welfare(User user) {
        boolean member = isMember(user);
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("price", catalog.product(catalog.welfare.product_id).price);
        w.put("limit_time_seconds", member ? 0 : Math.max(0, welfareDeadline(user) - now()));
        w.put("has_first_pop", member || user.firstPop);
        w.put("has_last_pop", member || user.lastPop);
        return w;
    }

    /** Type 1: the first pop was shown; type 2: the offer is given up for good. */
    synchronized Map<String, Object> welfarePop(User user, int type) throws ApiError {
        if (type == 1) {
            user.firstPop = true;
        } else if (type == 2) {
            user.firstPop = true;
            user.lastPop = true;
        } else {
            throw bad("type");
        }
        return result(true);
    }

    // ---- stories ----

    private Story story(int id) throws ApiError {
        Story story = catalog.story(id);
        if (story == null) throw new ApiError(NOT_FOUND, "故事不存在");
        return story;
    }

    private boolean locked(User user, Story story) {
        return !story.lock.isEmpty() && !isMember(user) && !user.unlocked.contains(story.id);
    }

    /** The part of a locked story shown before it is unlocked: its first paragraphs. */
    private static String preview(Story story) {
        return Catalog.text(story.paragraphs.subList(0, Math.max(1, story.paragraphs.size() / 3)));
    }

    /**
     * A story as the app's BookInfo, for this user. A locked story carries is_adv_pop true,
     * unlock_mode 4 (a reward video unlocks it) or 1 (members only) and only its first paragraphs;
     * is_member is the user's membership.
     */
    private Map<String, Object> book(User user, Story story) {
        boolean locked = locked(user, story);
        Counts c = counts.get(story.id);
        String full = Catalog.text(story.paragraphs);
        String shown = locked ? preview(story) : full;
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("story_id", story.id);
        b.put("title", story.title);
        b.put("label", story.label);
        b.put("author_name", story.author);
        b.put("author_city", story.city);
        b.put("avatar", "");
        b.put("desc", story.desc);
        b.put("publish_date", story.publish_date);
        b.put("created_at", story.publish_date + " 08:00:00");
        b.put("type_label", story.type == 1 ? "故事" : "音频");
        b.put("category_name", catalog.categoryName(story.category));
        b.put("tag_name", story.tag);
        b.put("cover_img", "cover/" + story.color + ".png");
        b.put("cover_img_full", base + "cover/" + story.color + ".png");
        b.put("share_url", base + "share/" + story.id + ".html");
        b.put("text", story.type == 1 ? shown : "");
        b.put("text_word_count", story.type == 1 ? full.length() : 0);
        b.put("audio_text", story.type == 2 ? shown : "");
        b.put("audio_file_full", story.type == 2 ? base + "audio/" + story.id + ".wav" : "");
        long played = user.playtime.getOrDefault(story.id, 0L);
        b.put("audio_playtime", story.seconds);
        b.put("audio_playtime_format", clock(story.seconds));
        b.put("cur_playtime", played);
        b.put("cur_playtime_format", clock(played));
        b.put("hot_num", c.hot);
        b.put("like_num", c.likes);
        b.put("num_times", c.plays);
        b.put("is_like", user.likes.containsKey(story.id));
        b.put("is_member", isMember(user));
        b.put("is_adv_pop", locked);
        b.put("unlock_mode", !locked ? 0 : "member".equals(story.lock) ? 1 : 4);
        b.put("isCountdown", locked && welfareActive(user));
        b.put("lowest_unit_price", lowestUnitPrice());
        return b;
    }

    private List<Map<String, Object>> books(User user, List<Story> stories) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Story story : stories) list.add(book(user, story));
        return list;
    }

    synchronized Map<String, Object> detail(User user, int storyId) throws ApiError {
        return book(user, story(storyId));
    }

    /** The home page: banners and sections on page 1, then ten more text stories a page. */
    synchronized Map<String, Object> storyIndex(User user, int page) throws ApiError {
        Map<String, Object> index = new LinkedHashMap<>();
        List<Object> slides = new ArrayList<>();
        List<Object> templates = new ArrayList<>();
        if (page <= 1) {
            for (Catalog.Slide s : catalog.slides) {
                Map<String, Object> slide;
                if (s.jump_type == 2) {
                    slide = book(user, story(s.story_id));
                    slide.put("jump_url", "");
                } else {
                    slide = new LinkedHashMap<>();
                    slide.put("story_id", 0);
                    slide.put("title", s.title);
                    slide.put("cover_img_full", base + "cover/" + s.color + ".png");
                    slide.put("jump_url", base + s.jump_url);
                }
                slide.put("jump_type", s.jump_type);
                slides.add(slide);
            }
            for (Catalog.Template t : catalog.templates) {
                Map<String, Object> template = new LinkedHashMap<>();
                template.put("type", t.type);
                template.put("name", t.name);
                template.put("story_type", t.story_type);
                List<Story> list = section(user, t);
                template.put("list", books(user, list.subList(0, Math.min(t.size, list.size()))));
                templates.add(template);
            }
        }
        index.put("slides", slides);
        index.put("templates", templates);
        index.put("more", books(user, page(catalog.stories(1), page)));
        index.put("is_member", isMember(user));
        return index;
    }

    /** Type 1 the most read, 2 the newest, 3 what the user has not met yet, the most liked first. */
    private List<Story> section(User user, Catalog.Template t) {
        List<Story> list = new ArrayList<>(catalog.stories(t.story_type));
        if (t.type == 1) {
            list.sort(Comparator.comparingLong((Story s) -> counts.get(s.id).hot).reversed());
        } else if (t.type == 2) {
            list.sort(Comparator.comparing((Story s) -> s.publish_date).reversed());
        } else {
            list.sort(Comparator.comparing((Story s) -> user.reads.containsKey(s.id) || user.plays.containsKey(s.id))
                    .thenComparing(Comparator.comparingLong((Story s) -> counts.get(s.id).likes).reversed()));
        }
        return list;
    }

    /** The audio list page: ten audio stories a page and, on top, the three most heard. */
    synchronized Map<String, Object> listenStoryList(User user, int page) {
        List<Story> audio = catalog.stories(2);
        List<Story> top = new ArrayList<>(audio);
        top.sort(Comparator.comparingLong((Story s) -> counts.get(s.id).hot).reversed());
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("list", books(user, page(audio, page)));
        resp.put("head_recommend", page <= 1 ? books(user, top.subList(0, Math.min(3, top.size()))) : List.of());
        return resp;
    }

    /** Every audio story: the player's album. */
    synchronized Map<String, Object> audioAll(User user) {
        return list(books(user, catalog.stories(2)));
    }

    /** A page of the stories of a type whose title or alias holds the search word. */
    synchronized Map<String, Object> storyList(User user, int type, int page, String search) {
        return list(books(user, page(matching(type, search), page)));
    }

    /** Text stories of a category (0: all), the most liked first. */
    synchronized Map<String, Object> rankingList(User user, int categoryId) {
        List<Story> list = new ArrayList<>();
        for (Story story : catalog.stories(1)) {
            if (categoryId == 0 || story.category == categoryId) list.add(story);
        }
        list.sort(Comparator.comparingLong((Story s) -> counts.get(s.id).likes).reversed());
        return list(books(user, list));
    }

    synchronized Map<String, Object> categoryList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Catalog.Category category : catalog.categories) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", category.id);
            c.put("name", category.name);
            list.add(c);
        }
        return list(list);
    }

    // ---- search ----

    private List<Story> matching(int type, String word) {
        String w = word == null ? "" : word.trim().toLowerCase(Locale.ROOT);
        List<Story> list = new ArrayList<>();
        for (Story story : catalog.stories(type)) {
            if (story.title.toLowerCase(Locale.ROOT).contains(w) || story.label.toLowerCase(Locale.ROOT).contains(w)) {
                list.add(story);
            }
        }
        return list;
    }

    /** The story of the type whose title or alias is the word, or an empty object (story_id 0). */
    private Map<String, Object> keywordHit(User user, int type, String word) {
        String w = word.trim();
        for (Story story : catalog.stories(type)) {
            if (!w.isEmpty() && (story.title.equals(w) || story.label.equals(w))) return book(user, story);
        }
        return new LinkedHashMap<>();
    }

    private Map<String, Object> keywordHead(User user, String word) {
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("text", keywordHit(user, 1, word));
        head.put("audio", keywordHit(user, 2, word));
        return head;
    }

    synchronized Map<String, Object> search(User user, String word) throws ApiError {
        if (word.trim().isEmpty()) throw new ApiError(ApiServer.BAD_REQUEST, "请输入搜索内容");
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("keyword", keywordHead(user, word));
        resp.put("audio", searchSection(user, matching(2, word)));
        resp.put("text", searchSection(user, matching(1, word)));
        return resp;
    }

    private Map<String, Object> searchSection(User user, List<Story> found) {
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("is_more", found.size() > SEARCH_LIMIT);
        section.put("limit", SEARCH_LIMIT);
        section.put("list", books(user, found.subList(0, Math.min(SEARCH_LIMIT, found.size()))));
        return section;
    }

    /** Titles that hold the typed word, the most read first, and the exact hit on top. */
    synchronized Map<String, Object> searchMatchKeyword(User user, String word) {
        List<Story> found = new ArrayList<>(matching(1, word));
        found.addAll(matching(2, word));
        found.sort(Comparator.comparingLong((Story s) -> counts.get(s.id).hot).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Story story : found) {
            if (list.size() < PAGE_SIZE && !word.trim().isEmpty() && seen.add(story.title)) {
                list.add(Map.of("title", story.title));
            }
        }
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("keyword", keywordHead(user, word));
        resp.put("list", list);
        return resp;
    }

    /** Hot words of the data file, and ten recommended text stories a page, the most read first. */
    synchronized Map<String, Object> searchIndex(User user, int page) {
        List<Map<String, Object>> hot = new ArrayList<>();
        for (int id : catalog.hot_words) {
            Story story = catalog.story(id);
            if (story == null) continue;
            Map<String, Object> word = new LinkedHashMap<>();
            word.put("title", story.title);
            word.put("story_id", story.id);
            hot.add(word);
        }
        List<Story> recommend = new ArrayList<>(catalog.stories(1));
        recommend.sort(Comparator.comparingLong((Story s) -> counts.get(s.id).hot).reversed());
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("hot_search_words", hot);
        resp.put("search_recommend", books(user, page(recommend, page)));
        return resp;
    }

    /** Binds the user to the story whose title was opened from a search. */
    synchronized Map<String, Object> tuiwenBind(User user, String keyword) throws ApiError {
        if (keyword.trim().isEmpty()) throw bad("keyword");
        for (Story story : catalog.stories) {
            if (story.title.equals(keyword.trim())) {
                user.tuiwen = story.title;
                return result(true);
            }
        }
        return result(false);
    }

    // ---- likes, history, play time ----

    /** Type 1 likes the story, type 2 takes the like back; like_num follows. */
    synchronized Map<String, Object> like(User user, int storyId, int type) throws ApiError {
        Story story = story(storyId);
        Counts c = counts.get(story.id);
        if (type == 1) {
            if (user.likes.put(story.id, now()) == null) c.likes++;
        } else if (type == 2) {
            if (user.likes.remove(story.id) != null) c.likes--;
        } else {
            throw bad("type");
        }
        return result(true);
    }

    /** A page of the user's liked stories of a type, the latest first. */
    synchronized Map<String, Object> likes(User user, int type, int page) {
        return list(books(user, page(latestFirst(user.likes, type), page)));
    }

    /** With story_id: records that the user read the text story. Without: a page of the history. */
    synchronized Map<String, Object> textBrowse(User user, Map<String, String> params) throws ApiError {
        if (params.containsKey("story_id")) {
            Story story = story(ApiServer.num(params, "story_id"));
            if (story.type != 1) throw bad("story_id");
            if (user.reads.remove(story.id) == null) counts.get(story.id).plays++;
            user.reads.put(story.id, now());
            return result(true);
        }
        return list(books(user, page(latestFirst(user.reads, 1), ApiServer.num(params, "page", 1))));
    }

    /** A page of the audio stories the user played, the latest first, with the position reached. */
    synchronized Map<String, Object> audioBrowse(User user, int page) {
        return list(books(user, page(latestFirst(user.plays, 2), page)));
    }

    /** The position (seconds) the user reached in an audio story; it also enters the history. */
    synchronized Map<String, Object> playtime(User user, int storyId, long seconds) throws ApiError {
        Story story = story(storyId);
        if (story.type != 2) throw bad("story_id");
        user.playtime.put(story.id, Math.max(0, Math.min(seconds, story.seconds)));
        if (user.plays.remove(story.id) == null) counts.get(story.id).plays++;
        user.plays.put(story.id, now());
        return result(true);
    }

    private List<Story> latestFirst(LinkedHashMap<Integer, Long> record, int type) {
        List<Story> list = new ArrayList<>();
        for (int id : record.keySet()) {
            Story story = catalog.story(id);
            if (story != null && story.type == type) list.add(story);
        }
        Collections.reverse(list);
        return list;
    }

    // ---- unlocks, reads that count, ad records ----

    /**
     * is_unlock 10 announces a reward ad about to be watched for the story; 20 unlocks it now
     * (is_award 1: the ad was watched to the end). Member-only stories open only to members.
     */
    synchronized Map<String, Object> unlock(User user, int storyId, int ggId, int isAward, int isUnlock) throws ApiError {
        Story story = story(storyId);
        Catalog.Ad ad = catalog.ad(ggId);
        if (ad == null || !"reward_video".equals(ad.gg_type)) throw bad("gg_id");
        if (isUnlock == 10) {
            user.adWatches.put(story.id, ggId);
            return result(true);
        }
        if (isUnlock != 20) throw bad("is_unlock");
        if (!locked(user, story)) return result(true);
        if ("member".equals(story.lock)) {
            throw new ApiError(MEMBER_ONLY, "该故事为会员专享，开通会员即可解锁");
        }
        if (isAward != 1) return result(false);
        user.unlocked.add(story.id);
        user.adWatches.remove(story.id);
        return result(true);
    }

    /** A read past half the text: counts once per user towards the story's heat. */
    synchronized Map<String, Object> effectiveClick(User user, int storyId) throws ApiError {
        Story story = story(storyId);
        boolean first = user.effectiveReads.add(story.id);
        if (first) counts.get(story.id).hot++;
        return result(first);
    }

    /** Records an ad's pull, exposure and click; answers the record's id (GGLog). */
    synchronized Map<String, Object> systemRecord(User user, Map<String, String> params) throws ApiError {
        Catalog.Ad ad = catalog.ad(ApiServer.num(params, "ggId"));
        if (ad == null || !ad.code.equals(params.get("ggCode"))) throw bad("ggId");
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("ggLogId", adLogs.size() + 1);
        log.put("user_id", user.id);
        log.put("ggId", ad.id);
        log.put("pull", ApiServer.num(params, "pull", 0));
        log.put("exposure", ApiServer.num(params, "exposure", 0));
        log.put("click", ApiServer.num(params, "click", 0));
        log.put("time", now());
        adLogs.add(log);
        return Map.of("ggLogId", log.get("ggLogId"));
    }

    // ---- membership products and orders ----

    private Map<String, Object> rechargeItem(Product p) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", p.id);
        item.put("type", p.type);
        item.put("period_type", p.period_type);
        item.put("days", p.days);
        item.put("name", p.name);
        item.put("tag_name", p.tag_name);
        // The price as shown: whole yuan without ".00", so that it fits on its card.
        item.put("price_format", new BigDecimal(p.price).stripTrailingZeros().toPlainString());
        item.put("original_price", p.original_price);
        item.put("unit_price", unitPrice(p));
        return item;
    }

    private static String unitPrice(Product p) {
        return p.days > 0 ? new BigDecimal(p.price).divide(BigDecimal.valueOf(p.days), 2, RoundingMode.HALF_UP).toPlainString() : "";
    }

    private String lowestUnitPrice() {
        BigDecimal lowest = null;
        for (Product p : catalog.products) {
            if (p.days > 0 && p.show.contains("page")) {
                BigDecimal price = new BigDecimal(unitPrice(p));
                if (lowest == null || price.compareTo(lowest) < 0) lowest = price;
            }
        }
        return lowest == null ? "" : lowest.toPlainString();
    }

    /** The products offered in one place; the welfare card comes first while the user may buy it. */
    private List<Map<String, Object>> offered(User user, String place, boolean withWelfare) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (withWelfare && welfareActive(user)) list.add(rechargeItem(catalog.product(catalog.welfare.product_id)));
        for (Product p : catalog.products) {
            if (p.show.contains(place)) list.add(rechargeItem(p));
        }
        return list;
    }

    synchronized Map<String, Object> products(User user) {
        return list(offered(user, "page", true));
    }

    synchronized Map<String, Object> productDialog(User user) {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("pay_pop_window", offered(user, "pop", true));
        resp.put("pay_float_window", offered(user, "float", false));
        return resp;
    }

    /**
     * Creates an unpaid order for a product and answers the parameters of the chosen payment
     * channel (alipay_param or wxpay_param); the payment's notice (payNotify) marks it paid.
     */
    synchronized Map<String, Object> createOrder(User user, String vipId, int storyId, String payClient) throws ApiError {
        if (user.guest) throw new ApiError(NEED_ACCOUNT, "请先登录账号");
        Product p = vipId == null ? null : catalog.product(vipId);
        if (p == null) throw new ApiError(NOT_FOUND, "会员套餐不存在");
        if (p.id.equals(catalog.welfare.product_id) && !welfareActive(user)) {
            throw new ApiError(ApiServer.BAD_REQUEST, "新人专享已结束");
        }
        if (!"alipay".equals(payClient) && !"wxpay".equals(payClient)) throw bad("pay_client");
        if (p.type == 2 && "wxpay".equals(payClient)) {
            throw new ApiError(ApiServer.BAD_REQUEST, "连续包月仅支持支付宝");
        }
        if (storyId != 0) story(storyId);
        long time = now();
        String orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(time * 1000))
                + String.format("%05d", orders.size() + 1);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", orderNo);
        order.put("user_id", user.id);
        order.put("vip_id", p.id);
        order.put("story_id", storyId);
        order.put("pay_client", payClient);
        order.put("amount", p.price);
        order.put("status", "unpaid");
        order.put("created_at", time);
        orders.add(order);

        Map<String, Object> reply = new LinkedHashMap<>();
        if ("alipay".equals(payClient)) {
            Map<String, Object> biz = new LinkedHashMap<>();
            biz.put("out_trade_no", orderNo);
            biz.put("total_amount", p.price);
            biz.put("subject", p.name);
            String query = "app_id=" + catalog.payment.alipay_app_id + "&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + time
                    + "&notify_url=" + URLEncoder.encode(base + "pay_notify", StandardCharsets.UTF_8)
                    + "&biz_content=" + URLEncoder.encode(new Gson().toJson(biz), StandardCharsets.UTF_8);
            reply.put("alipay_param", query + "&sign=" + ApiServer.sha256(query));
        } else {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appId", catalog.payment.wechat_app_id);
            wx.put("partnerId", catalog.payment.wechat_partner_id);
            wx.put("prepayId", "wx" + orderNo);
            wx.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("timeStamp", String.valueOf(time));
            wx.put("sign", ApiServer.sha256(wx.toString()));
            reply.put("wxpay_param", wx);
        }
        return reply;
    }

    /**
     * The payment service's notice that an order was paid (Alipay posts it to the order's
     * notify_url): an unpaid order of that amount becomes paid and its buyer a member.
     */
    synchronized Map<String, Object> payNotify(Map<String, String> params) throws ApiError {
        if (!"TRADE_SUCCESS".equals(params.get("trade_status"))) throw bad("trade_status");
        for (Map<String, Object> order : orders) {
            if (order.get("order_no").equals(params.get("out_trade_no")) && "unpaid".equals(order.get("status"))
                    && order.get("amount").equals(params.get("total_amount"))) {
                order.put("status", "paid");
                for (User user : byToken.values()) {
                    if (user.id == (int) order.get("user_id")) {
                        Product product = catalog.product((String) order.get("vip_id"));
                        grantMembership(user, product, product.days);
                    }
                }
                return result(true);
            }
        }
        throw new ApiError(NOT_FOUND, "订单不存在");
    }

    /** Membership of a plan for some days: type 2 runs from now or from its end, type 3 (no days) never ends. */
    private static void grantMembership(User user, Product product, int days) {
        user.memberLabel = product.name;
        user.memberType = days == 0 ? 3 : 2;
        user.memberExpiresAt = days == 0 ? PERMANENT : Math.max(now(), user.memberExpiresAt) + days * 86400L;
    }

    // ---- the rest ----

    /** A contribution from the user's form: all four fields are needed. */
    synchronized Map<String, Object> contribute(User user, Map<String, String> params) throws ApiError {
        Map<String, Object> post = new LinkedHashMap<>();
        for (String field : List.of("name", "mobile", "email", "content")) {
            String value = params.getOrDefault(field, "").trim();
            if (value.isEmpty()) throw new ApiError(ApiServer.BAD_REQUEST, "请填写完整的投稿信息");
            post.put(field, value);
        }
        post.put("user_id", user.id);
        post.put("time", now());
        contributions.add(post);
        return result(true);
    }

    /** The newest version (Update); "update" is true only for a caller on an older one. */
    Map<String, Object> upgrade(Map<String, String> params) {
        Catalog.Upgrade u = catalog.upgrade;
        // The app sends no version; the server then takes the one set as jjgs.client_version.
        String version = params.getOrDefault("version", System.getProperty("jjgs.client_version"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("title", u.title);
        reply.put("url", base + "update/" + u.version + ".apk");
        reply.put("version", u.version);
        reply.put("update_log", u.update_log);
        reply.put("pack_md5", md5(updatePackage(u.version)));
        reply.put("update", version != null && compareVersions(u.version, version) > 0);
        reply.put("constraint", u.constraint);
        reply.put("check_status", u.check_status);
        reply.put("is_market", u.is_market);
        return reply;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Map<String, Object> config() {
        return Map.of("contact_qq", catalog.contact_qq);
    }

    /** The ad slots (AdConfig: code, id, position, gg_type, platform). */
    Map<String, Object> adConfig() {
        return list(catalog.ads);
    }

    // ---- pages and media for the GET routes ----

    String page(String name) {
        return catalog.pages.get(name);
    }

    /** The new version's package: a placeholder file, for the offered version only. */
    byte[] updatePackage(String version) {
        return version.equals(catalog.upgrade.version)
                ? ("placeholder package of version " + version + "\n").getBytes(StandardCharsets.UTF_8) : null;
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized String sharePage(int storyId) {
        Story story = catalog.story(storyId);
        if (story == null) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + story.title + "</title></head><body><h1>"
                + story.title + "</h1><p>" + story.author + "</p><p>" + story.desc + "</p></body></html>";
    }

    byte[] audio(int storyId) {
        Story story = catalog.story(storyId);
        return story == null || story.type != 2 ? null : Catalog.wav(story.seconds);
    }

    // ---- helpers ----

    static <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** The app's ListData: the items under "list". */
    static Map<String, Object> list(List<?> items) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", items);
        return data;
    }

    /** The app's Result. */
    static Map<String, Object> result(boolean value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", value);
        return data;
    }

    static ApiError bad(String param) {
        return new ApiError(ApiServer.BAD_REQUEST, "参数错误：" + param);
    }

    private static String clock(long seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
