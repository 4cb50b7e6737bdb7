/*
 * Stand-in for the app's backend: the Userdailytasks area (daily sign-in, the day's tasks and
 * their reward claims) and the User area's level paths (User/myLevel, User/getExperiences).
 * A task is done when the user did it today (a tsukkomi, a book review, a coin vote, a tip, a
 * chapter subscription, a share, an urge ticket); its reward can be claimed once a day
 * ("taskClaims" {theUser, task, day}); the gift bag once all seven are claimed. Experience gains
 * are kept in "experiences" {theUser, note, experience, theType, addTime} and raise the level.
 */
package com.lorvelix.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class UserdailytasksApi {

    private UserdailytasksApi() {
    }

    /** Experience needed for level i+1 (level 1 from 0). */
    private static final int[] LEVELS = {0, 50, 100, 300, 800, 2000, 5000, 10000};
    /** Task name (UserMyTaskEntityModel's "task" + name), experience, claim path, history type (MyGradeAdapter's titles). */
    private static final Object[][] TASKS = {
            {"Tucao", 5, "getTsukkomiReward", 3}, {"Shuping", 5, "getCommentsReward", 4}, {"Tuijianpiao", 5, "getTuijianpiaoReward", 5},
            {"Dashang", 10, "getDashangReward", 7}, {"Dingyue", 10, "getSubscribeBookReward", 6}, {"Share", 5, "getShareReward", 11},
            {"Daopian", 5, "getDaopianReward", 14}, {"Done", 20, "getGiftbagReward", 12}};
    private static final int SIGN_EXP = 10;
    private static final int SIGN_VOTES = 1;
    private static final int SIGN_COINS = 10;
    private static final int BAG_VOTES = 2;
    private static final int BAG_COINS = 50;

    static void register(StubServer.Routes r) {
        r.add("Userdailytasks/myTask", UserdailytasksApi::myTask);
        r.add("Userdailytasks/setSign", UserdailytasksApi::sign);
        for (Object[] t : TASKS) {
            r.add("Userdailytasks/" + t[2], c -> claim(c, t));
        }
        r.add("User/myLevel", UserdailytasksApi::myLevel);
        r.add("User/getExperiences", UserdailytasksApi::experiences);
    }

    private static boolean today(JsonObject row) {
        return Store.day(Store.i(row, "addTime")).equals(Store.day(Store.now()));
    }

    private static boolean anyToday(List<JsonObject> rows) {
        for (JsonObject r : rows) {
            if (today(r)) {
                return true;
            }
        }
        return false;
    }

    /** 0 to do, 1 done and its reward waiting, 2 reward claimed. */
    static int status(Store s, int uid, String task) {
        if (s.first("taskClaims", "theUser", uid, "task", task, "day", Store.day(Store.now())) != null) {
            return 2;
        }
        boolean done;
        switch (task) {
            case "Tucao": done = anyToday(s.where("tsukkomi", "theUser", uid)); break;
            case "Shuping": done = anyToday(s.where("comments", "theUser", uid, "pid", 0)); break;
            case "Tuijianpiao": done = anyToday(s.where("propUse", "theUser", uid, "theType", 1)); break;
            case "Dashang": done = anyToday(s.where("consumption", "theUser", uid, "kind", "tip")); break;
            case "Dingyue": done = anyToday(s.where("subscriptions", "theUser", uid)); break;
            case "Share": done = anyToday(s.where("shares", "theUser", uid)); break;
            case "Daopian": done = anyToday(s.where("propUse", "theUser", uid, "theType", 3)); break;
            default:
                done = true;
                for (int i = 0; i < TASKS.length - 1; i++) {
                    done &= status(s, uid, (String) TASKS[i][0]) == 2;
                }
        }
        return done ? 1 : 0;
    }

    static boolean signedToday(JsonObject u) {
        return Store.day(Store.i(u, "lastSigninTime")).equals(Store.day(Store.now()));
    }

    /** UserMyTaskEntityModel: each task's state and reward, today's experience and the share claimed. */
    static Object myTask(Call c) {
        JsonObject u = c.me();
        int uid = Store.i(u, "id");
        JsonObject o = Store.obj("taskQiandao", signedToday(u) ? 2 : 1, "taskQiandaoExperience", String.valueOf(SIGN_EXP),
                "taskDoneWsMoney", String.valueOf(BAG_COINS), "taskDoneRecommendVotes", String.valueOf(BAG_VOTES));
        int claimed = 0;
        for (Object[] t : TASKS) {
            int st = status(c.store, uid, (String) t[0]);
            claimed += st == 2 ? 1 : 0;
            o.addProperty("task" + t[0], st);
            o.addProperty("task" + t[0] + "Experience", String.valueOf(t[1]));
        }
        int gained = 0;
        for (JsonObject e : c.store.where("experiences", "theUser", uid)) {
            gained += today(e) ? Store.i(e, "experience") : 0;
        }
        o.addProperty("progress", claimed * 100 / TASKS.length);
        o.addProperty("nowExperience", gained);
        o.add("TempUser", Store.obj("level", Store.i(u, "level"), "experience", Store.i(u, "experience"), "miaoshu", "Lv" + Store.i(u, "level")));
        return o;
    }

    /** Today's sign-in: once a day; rewards experience, a coin vote and bonus coins (BookShelfFragBean). */
    static Object sign(Call c) {
        JsonObject u = c.me();
        if (signedToday(u)) {
            throw Call.fail(2, "今天已经签到过了");
        }
        boolean inARow = Store.day(Store.i(u, "lastSigninTime") + 86400).equals(Store.day(Store.now()));
        u.addProperty("signinCount", inARow ? Store.i(u, "signinCount") + 1 : 1);
        u.addProperty("lastSigninTime", Store.now());
        addExp(c.store, u, SIGN_EXP, "每日签到", 2);
        RechargeApi.income(c.store, u, "recommendedVotes", SIGN_VOTES, "签到奖励");
        u.addProperty("giveMoney", Store.i(u, "giveMoney") + SIGN_COINS);
        return Call.ok(Store.obj("signinCount", Store.i(u, "signinCount"), "recommendedVotes", SIGN_VOTES, "wsMoney", SIGN_COINS),
                "签到成功，经验+" + SIGN_EXP);
    }

    static Object claim(Call c, Object[] task) {
        JsonObject u = c.me();
        int uid = Store.i(u, "id");
        String name = (String) task[0];
        int st = status(c.store, uid, name);
        if (st != 1) {
            throw Call.fail(2, st == 0 ? "任务还没有完成" : "奖励已经领取过了");
        }
        c.store.insert("taskClaims", Store.obj("theUser", uid, "task", name, "day", Store.day(Store.now())));
        addExp(c.store, u, (Integer) task[1], "每日任务奖励", (Integer) task[3]);
        if ("Done".equals(name)) {
            RechargeApi.income(c.store, u, "recommendedVotes", BAG_VOTES, "每日礼包");
            u.addProperty("giveMoney", Store.i(u, "giveMoney") + BAG_COINS);
        }
        return Call.ok(null, "领取成功，经验+" + task[1]);
    }

    /** Adds experience, keeps it in the history and recomputes the level. */
    static void addExp(Store s, JsonObject u, int n, String note, int type) {
        u.addProperty("experience", Store.i(u, "experience") + n);
        int level = 1;
        while (level < LEVELS.length && Store.i(u, "experience") >= LEVELS[level]) {
            level++;
        }
        u.addProperty("level", level);
        s.insert("experiences", Store.obj("theUser", Store.i(u, "id"), "note", note, "experience", n, "theType", type, "addTime", Store.now()));
    }

    /** GradeEntityModel: level, experience, what the next level needs, and the level's ticket allowances. */
    static Object myLevel(Call c) {
        JsonObject u = c.me();
        int level = Store.i(u, "level");
        int exp = Store.i(u, "experience");
        boolean top = level >= LEVELS.length;
        int next = top ? exp : LEVELS[level];
        int from = LEVELS[Math.max(0, level - 1)];
        return Store.obj("id", Store.i(u, "id"), "level", level, "nextLevel", top ? level : level + 1, "experience", exp,
                "upgrade", Math.max(0, next - exp), "nextLevelExperience", next,
                "progress", top ? 100 : (exp - from) * 100 / Math.max(1, next - from),
                "nowRecommendedVotes", level, "nowBlade", level / 2, "nowMonthlyTickets", level / 3, "nowMoney", Store.i(u, "giveMoney"),
                "experienceUrl", c.store.base + "page/help", "levelwelfareUrl", c.store.base + "page/help");
    }

    /** GradeItemEntityInModel: a page of the experience history (of the month asked for) and the total. */
    static Object experiences(Call c) {
        JsonObject u = c.me();
        List<JsonObject> rows = new ArrayList<>(c.store.where("experiences", "theUser", Store.i(u, "id")));
        JsonObject o = Store.obj("nowExperience", Store.i(u, "experience"));
        o.add("dataList", StubServer.GSON.toJsonTree(RechargeApi.bills(c, rows)));
        return o;
    }
}
