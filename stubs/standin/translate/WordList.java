package standin.translate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the translation service's stand-in: translates zh and en word by word (longest match first)
 * from the word list words.tsv ("中文<TAB>english" a line). Words it lacks are kept as they are.
 */
final class WordList {

    private static final Pattern EN_TOKEN = Pattern.compile("[A-Za-z]+(?:'[A-Za-z]+)?|\\d+(?:\\.\\d+)?|\\S");
    private static final String ZH_PUNCT = "，。！？：；、（）“”";
    private static final String EN_PUNCT = ",.!?:;,()\"\"";

    private final Map<String, String> zhEn = new HashMap<>();
    private final Map<String, String> enZh = new HashMap<>();
    private int longestZh = 1;
    private int longestEn = 1;

    static WordList load() throws IOException {
        WordList w = new WordList();
        try (InputStream in = WordList.class.getResourceAsStream("words.tsv")) {
            if (in == null) throw new IOException("standin/translate/words.tsv is not on the class path");
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                String[] p = line.split("\t");
                if (p.length < 2 || line.startsWith("#")) continue;
                w.zhEn.putIfAbsent(p[0], p[1]);
                w.enZh.putIfAbsent(p[1].toLowerCase(), p[0]);
                w.longestZh = Math.max(w.longestZh, p[0].length());
                w.longestEn = Math.max(w.longestEn, p[1].split(" ").length);
            }
        }
        return w;
    }

    static boolean isCjk(char c) {
        return Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
    }

    /** "zh" when the text holds a Chinese character, else "en". */
    static String detect(String text) {
        for (int i = 0; i < text.length(); i++) if (isCjk(text.charAt(i))) return "zh";
        return "en";
    }

    boolean supports(String from, String to) {
        return ("zh".equals(from) || "en".equals(from)) && ("zh".equals(to) || "en".equals(to));
    }

    String translate(String text, String from, String to) {
        if (from.equals(to)) return text;
        return "zh".equals(from) ? zhToEn(text) : enToZh(text);
    }

    private String zhToEn(String text) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int p = ZH_PUNCT.indexOf(c);
            if (p >= 0 || !isCjk(c)) {
                int j = i;
                if (p < 0) while (j < text.length() && !isCjk(text.charAt(j)) && ZH_PUNCT.indexOf(text.charAt(j)) < 0) j++;
                String piece = p >= 0 ? String.valueOf(EN_PUNCT.charAt(p)) : text.substring(i, j).trim();
                boolean punct = p >= 0;
                if (!piece.isEmpty()) {
                    if (out.length() > 0 && !punct) out.append(' ');
                    out.append(piece);
                }
                i = p >= 0 ? i + 1 : j;
                continue;
            }
            int n = Math.min(longestZh, text.length() - i);
            String word = null;
            for (; n > 0; n--) if ((word = zhEn.get(text.substring(i, i + n))) != null) break;
            if (word == null) { word = String.valueOf(c); n = 1; }
            if (out.length() > 0) out.append(' ');
            out.append(word);
            i += n;
        }
        return out.length() > 0 ? Character.toUpperCase(out.charAt(0)) + out.substring(1) : "";
    }

    private String enToZh(String text) {
        List<String> tokens = new ArrayList<>();
        Matcher m = EN_TOKEN.matcher(text);
        while (m.find()) tokens.add(m.group());
        StringBuilder out = new StringBuilder();
        boolean lastLatin = false;
        int i = 0;
        while (i < tokens.size()) {
            String word = null;
            int n = Math.min(longestEn, tokens.size() - i);
            for (; n > 0; n--) if ((word = enZh.get(String.join(" ", tokens.subList(i, i + n)).toLowerCase())) != null) break;
            if (word != null) {
                out.append(word);
                lastLatin = false;
                i += n;
                continue;
            }
            String t = tokens.get(i++);
            int p = t.length() == 1 ? EN_PUNCT.indexOf(t.charAt(0)) : -1;
            if (p >= 0) {
                out.append(ZH_PUNCT.charAt(p));
                lastLatin = false;
            } else {
                if (lastLatin) out.append(' ');
                out.append(t);
                lastLatin = true;
            }
        }
        return out.toString();
    }
}
