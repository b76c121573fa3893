/*
 * Holds endpoint URL constants as fields of an interface, so they are implicitly public, static
 * and final and any class can read them directly. The first group is built by concatenating HOST
 * with a path and a query string; the second group uses complete literal addresses on another
 * host. All values are compile-time constants, so a changed value only reaches classes that read
 * it once those classes are recompiled.
 */
package com.cyrevio.sancan.config;

public interface ConfigUrl {
    /**
     * Shared prefix for the first group; each of those URLs is HOST plus a path, so changing it
     * moves them all together.
     */
    String HOST = "https://www.01iv.com";
    //彩票下注攻略
    String HOME = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";
    String FOURTH = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";
    /**
     * Identical in value to NUM_COUNT below; both pass count=30.
     */
    String FOURTH_INFO = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    //开奖结果
    String SECOND = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";
    //遗漏最大期数
    String BIG_MISS = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";
    /**
     * Differs from BIG_MISS only in type=2 instead of type=1; the two HISTORY constants below
     * follow the same pairing.
     */
    String SIN_MISS = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";
    String BIG_HISTORY = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    String SIN_HISTORY = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=2";
    //开奖结果（两面盘）
    String THIRD = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";
    //遗漏数量
    String MISS_COUNT = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";
    String NUM_COUNT = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";


    /**
     * These constants do not use HOST, so editing HOST leaves them unchanged.
     */
    String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";
    String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";
    String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";
    String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";
    String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";

    String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";
    String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";
    String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";
}
