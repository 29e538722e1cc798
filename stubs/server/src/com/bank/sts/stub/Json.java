// Part of the stand-in for the bank's API (stubs/), not the real server.
// Small helpers for handlers: request fields, dates, money.
package com.bank.sts.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Json {
    private static final List<DateTimeFormatter> DATE_IN = List.of(
            DateTimeFormatter.ofPattern("d/M/uuuu"), DateTimeFormatter.ofPattern("uuuu-M-d"));
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/uuuu");

    private Json() {}

    /** A field as text: "" when absent or null. Names match ignoring case, as the bank's server does. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null && o != null) {
            for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                if (m.getKey().equalsIgnoreCase(field)) { e = m.getValue(); break; }
            }
        }
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field as a number: 0 when absent, empty or not a number. */
    public static double num(JsonObject o, String field) {
        try {
            return Double.parseDouble(str(o, field).trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "dd/MM/yyyy" or "yyyy-MM-dd" (a time part after a space or 'T' is ignored); null if neither. */
    public static LocalDate date(String text) {
        if (text == null) return null;
        String t = text.trim().split("[ T]")[0];
        for (DateTimeFormatter f : DATE_IN) {
            try {
                return LocalDate.parse(t, f);
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** A date as "dd/MM/yyyy", the form the seed data and replies use. */
    public static String dmy(LocalDate d) {
        return d == null ? "" : d.format(DMY);
    }

    /** Money with 2 decimals, e.g. "8300.50". */
    public static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", Math.abs(v) < 0.005 ? 0 : v);
    }
}
