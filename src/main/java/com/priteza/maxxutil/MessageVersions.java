/*
 * Maps message ids to the message version expected for each id, as a HashMap that getDefault fills
 * with a fixed table and isSupported queries. Every call to getDefault builds a new map with new
 * MessageVersion objects. A caller can therefore change entries, or mark one unsupported with
 * setUnsupported, without touching any other caller's map. An id is supported only when it has an
 * entry whose major version is not the unsupported marker.
 */
package com.priteza.maxxutil;

import java.util.HashMap;

/**
 * Extending HashMap exposes the usual put, get and remove, so the table can be edited after
 * getDefault returns.
 */
public class MessageVersions extends HashMap<Integer, MessageVersion> {
    /**
     * Returns the default set of message versions keyed by message id.
     */
    public static MessageVersions getDefault() {
        // The table holds 105 distinct ids: 0 to 33, -1, and 10000 to 10069. Each id is put once,
        // so no entry replaces another, and the order of the puts does not matter because HashMap
        // keeps no order.
        MessageVersions versions = new MessageVersions();
        // Most entries are version 1.0; ids 0, 20, 28, 32 and 10067 use 2.0, and 10006 uses 1.1.
        versions.put(0, MessageVersion.of(2, 0));
        versions.put(1, MessageVersion.of(1, 0));
        versions.put(2, MessageVersion.of(1, 0));
        versions.put(3, MessageVersion.of(1, 0));
        versions.put(4, MessageVersion.of(1, 0));
        // Placed out of numeric order, which has no effect on lookups.
        versions.put(30, MessageVersion.of(1, 0));
        versions.put(5, MessageVersion.of(1, 0));
        versions.put(6, MessageVersion.of(1, 0));
        versions.put(7, MessageVersion.of(1, 0));
        versions.put(8, MessageVersion.of(1, 0));
        versions.put(9, MessageVersion.of(1, 0));
        versions.put(10, MessageVersion.of(1, 0));
        versions.put(11, MessageVersion.of(1, 0));
        versions.put(12, MessageVersion.of(1, 0));
        versions.put(13, MessageVersion.of(1, 0));
        versions.put(14, MessageVersion.of(1, 0));
        versions.put(15, MessageVersion.of(1, 0));
        versions.put(16, MessageVersion.of(1, 0));
        versions.put(17, MessageVersion.of(1, 0));
        versions.put(18, MessageVersion.of(1, 0));
        versions.put(19, MessageVersion.of(1, 0));
        versions.put(20, MessageVersion.of(2, 0));
        versions.put(21, MessageVersion.of(1, 0));
        versions.put(22, MessageVersion.of(1, 0));
        versions.put(23, MessageVersion.of(1, 0));
        versions.put(24, MessageVersion.of(1, 0));
        versions.put(25, MessageVersion.of(1, 0));
        versions.put(26, MessageVersion.of(1, 0));
        versions.put(27, MessageVersion.of(1, 0));
        versions.put(28, MessageVersion.of(2, 0));
        versions.put(29, MessageVersion.of(1, 0));
        versions.put(31, MessageVersion.of(1, 0));
        versions.put(32, MessageVersion.of(2, 0));
        versions.put(33, MessageVersion.of(1, 0));
        // The negative id -1 is an ordinary key here and is looked up like any other.
        versions.put(-1, MessageVersion.of(1, 0));
        versions.put(10000, MessageVersion.of(1, 0));
        versions.put(10001, MessageVersion.of(1, 0));
        versions.put(10002, MessageVersion.of(1, 0));
        versions.put(10003, MessageVersion.of(1, 0));
        versions.put(10004, MessageVersion.of(1, 0));
        versions.put(10005, MessageVersion.of(1, 0));
        // The only entry with a nonzero minor version; MessageVersion.equals compares minors for
        // supported versions, so this entry does not equal a 1.0 version.
        versions.put(10006, MessageVersion.of(1, 1));
        versions.put(10007, MessageVersion.of(1, 0));
        versions.put(10008, MessageVersion.of(1, 0));
        versions.put(10009, MessageVersion.of(1, 0));
        versions.put(10010, MessageVersion.of(1, 0));
        versions.put(10011, MessageVersion.of(1, 0));
        versions.put(10012, MessageVersion.of(1, 0));
        versions.put(10013, MessageVersion.of(1, 0));
        versions.put(10014, MessageVersion.of(1, 0));
        versions.put(10015, MessageVersion.of(1, 0));
        versions.put(10016, MessageVersion.of(1, 0));
        versions.put(10017, MessageVersion.of(1, 0));
        versions.put(10018, MessageVersion.of(1, 0));
        versions.put(10019, MessageVersion.of(1, 0));
        versions.put(10020, MessageVersion.of(1, 0));
        versions.put(10021, MessageVersion.of(1, 0));
        versions.put(10022, MessageVersion.of(1, 0));
        versions.put(10023, MessageVersion.of(1, 0));
        versions.put(10024, MessageVersion.of(1, 0));
        versions.put(10025, MessageVersion.of(1, 0));
        versions.put(10026, MessageVersion.of(1, 0));
        versions.put(10027, MessageVersion.of(1, 0));
        versions.put(10028, MessageVersion.of(1, 0));
        versions.put(10029, MessageVersion.of(1, 0));
        versions.put(10030, MessageVersion.of(1, 0));
        versions.put(10031, MessageVersion.of(1, 0));
        versions.put(10032, MessageVersion.of(1, 0));
        versions.put(10033, MessageVersion.of(1, 0));
        versions.put(10034, MessageVersion.of(1, 0));
        versions.put(10035, MessageVersion.of(1, 0));
        versions.put(10036, MessageVersion.of(1, 0));
        versions.put(10037, MessageVersion.of(1, 0));
        versions.put(10038, MessageVersion.of(1, 0));
        versions.put(10039, MessageVersion.of(1, 0));
        versions.put(10040, MessageVersion.of(1, 0));
        versions.put(10041, MessageVersion.of(1, 0));
        versions.put(10042, MessageVersion.of(1, 0));
        versions.put(10043, MessageVersion.of(1, 0));
        versions.put(10044, MessageVersion.of(1, 0));
        versions.put(10045, MessageVersion.of(1, 0));
        versions.put(10046, MessageVersion.of(1, 0));
        versions.put(10047, MessageVersion.of(1, 0));
        versions.put(10048, MessageVersion.of(1, 0));
        versions.put(10049, MessageVersion.of(1, 0));
        versions.put(10050, MessageVersion.of(1, 0));
        // Also out of order; 10051 to 10062 follow below, so the range 10000 to 10069 has no gap.
        versions.put(10063, MessageVersion.of(1, 0));
        versions.put(10064, MessageVersion.of(1, 0));
        versions.put(10051, MessageVersion.of(1, 0));
        versions.put(10052, MessageVersion.of(1, 0));
        versions.put(10053, MessageVersion.of(1, 0));
        versions.put(10054, MessageVersion.of(1, 0));
        versions.put(10055, MessageVersion.of(1, 0));
        versions.put(10056, MessageVersion.of(1, 0));
        versions.put(10057, MessageVersion.of(1, 0));
        versions.put(10058, MessageVersion.of(1, 0));
        versions.put(10059, MessageVersion.of(1, 0));
        versions.put(10060, MessageVersion.of(1, 0));
        versions.put(10061, MessageVersion.of(1, 0));
        versions.put(10062, MessageVersion.of(1, 0));
        versions.put(10065, MessageVersion.of(1, 0));
        versions.put(10066, MessageVersion.of(1, 0));
        versions.put(10067, MessageVersion.of(2, 0));
        versions.put(10068, MessageVersion.of(1, 0));
        versions.put(10069, MessageVersion.of(1, 0));
        // No default entry is unsupported, so isSupported is true for every key here until a
        // caller changes an entry.
        return versions;
    }

    /**
     * Indicates if a message is supported for the given message id
     * @param messageId message id of a message to check for support
     * @return true if a message version and id exists, false otherwise
     */
    public boolean isSupported(int messageId) {
        // containsKey runs first, so an absent id such as 34 returns false without calling get.
        // For id 10006 the entry is version 1.1 and its major is not the unsupported marker, so
        // the result is true. After setUnsupported on an entry, the same id returns false.
        return containsKey(messageId) && get(messageId).isSupported();
    }
}
