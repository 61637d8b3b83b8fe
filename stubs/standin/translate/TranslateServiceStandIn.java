/*
 * Answers every path from one loopback HttpServer. handle() counts each path in hits, checks the
 * access token where the service asks for one, and routes the request to a handler that replies in
 * the service's JSON shapes. tokenRequests(), hits() and revokeTokens() let the caller see and
 * steer that state.
 */
package standin.translate;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stands in for the translation service the translate module calls (com.torvato.module_translate: access
 * token, text translation by token and by sign, photo translation, speech translation, text-to-speech),
 * which can't be had here. Plain HTTP on loopback only; the module reaches it through TranslateConfig.baseUrl.
 * It dispatches on the service's paths and answers in its reply shapes. Any keys are accepted.
 * <ul>
 * <li>text: word by word from the zh/en word list it ships (words.tsv);</li>
 * <li>photo: text found by Debian's tesseract, translated, and painted over its lines in the pasted image;</li>
 * <li>text-to-speech: Debian's espeak-ng (WAV);</li>
 * <li>speech: English is recognised by Debian's ffmpeg asr filter (pocketsphinx with its US-English model); other
 *     languages have no offline model, so the reply's recognised text says so and gives the clip's length. Either
 *     is translated and spoken like any text.</li>
 * </ul>
 */
public final class TranslateServiceStandIn {

    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final WordList words;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final AtomicInteger tokenRequests = new AtomicInteger();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

    private TranslateServiceStandIn(HttpServer server) throws IOException {
        this.server = server;
        this.words = WordList.load();
    }

    /** Starts the stand-in on a free loopback port. */
    public static TranslateServiceStandIn start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        TranslateServiceStandIn s = new TranslateServiceStandIn(http);
        http.createContext("/", s::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "translate-standin");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return s;
    }

    /** The address to put in TranslateConfig.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** How many access tokens were handed out. */
    public int tokenRequests() {
        return tokenRequests.get();
    }

    /** How many requests reached a path. */
    public int hits(String path) {
        AtomicInteger n = hits.get(path);
        return n == null ? 0 : n.get();
    }

    /** Every token handed out so far stops being valid (the service then answers 110). */
    public void revokeTokens() {
        tokens.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        hits.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "/oauth/2.0/token": token(ex); break;
                case "/rpc/2.0/mt/texttrans/v1": if (tokenOk(ex, query)) textByToken(ex, body); break;
                case "/api/trans/vip/translate": textBySign(ex, body); break;
                case "/file/2.0/mt/pictrans/v1": if (tokenOk(ex, query)) photo(ex, body); break;
                case "/rpc/2.0/mt/v2/speech-translation": if (tokenOk(ex, query)) speech(ex, body); break;
                case "/text2audio": tts(ex, body); break;
                default: json(ex, 404, error("3", "Unsupported openapi method"));
            }
        } catch (Exception e) {
            json(ex, 500, error("52002", "stand-in error: " + e));
        } finally {
            ex.close();
        }
    }

    // ---------------- token ----------------

    private void token(HttpExchange ex) throws IOException {
        String t = "24." + UUID.randomUUID().toString().replace("-", "");
        tokens.add(t);
        tokenRequests.incrementAndGet();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("access_token", t);
        // expires_in reports the service's 30 days (30 × 86,400 = 2,592,000 s), but a token here
        // never lapses: it stays in the set until revokeTokens() clears it, whereas the service's
        // tokens stop working after that time.
        r.put("expires_in", 2592000);
        r.put("scope", "brain_mt_texttrans brain_mt_pictrans brain_mt_speech audio_tts_post");
        json(ex, 200, r);
    }

    private boolean tokenOk(HttpExchange ex, Map<String, String> query) throws IOException {
        if (tokens.contains(query.getOrDefault("access_token", ""))) return true;
        json(ex, 200, error("110", "Access token invalid or no longer valid"));
        return false;
    }

    // ---------------- text ----------------

    private void textByToken(HttpExchange ex, byte[] body) throws IOException {
        JsonObject in = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, Object> r = translateLines(str(in, "q"), str(in, "from"), str(in, "to"));
        if (r.containsKey("error_code")) { json(ex, 200, r); return; }
        json(ex, 200, Map.of("result", r, "log_id", System.nanoTime()));
    }

    private void textBySign(HttpExchange ex, byte[] body) throws IOException {
        // Fields are read only from the POST body. The real endpoint also takes them as a GET
        // query; such a request here finds no sign and gets 54001.
        Map<String, String> in = form(new String(body, StandardCharsets.UTF_8));
        // Only the form of sign is checked (32 characters, plus a non-empty appid), and salt is
        // ignored. The real endpoint answers 54001 when sign is not the MD5 of appid, q, salt and
        // the secret key.
        if (in.getOrDefault("sign", "").length() != 32 || in.getOrDefault("appid", "").isEmpty()) {
            json(ex, 200, error("54001", "Invalid Sign"));
            return;
        }
        json(ex, 200, translateLines(in.getOrDefault("q", ""), in.get("from"), in.get("to")));
    }

    /** One item per line, as the service does; an error envelope for a direction the word list lacks. */
    private Map<String, Object> translateLines(String q, String from, String to) {
        String realFrom = "auto".equals(from) || from == null ? WordList.detect(q) : from;
        if (!words.supports(realFrom, to)) return error("58001", "UNSUPPORTED_LANGUAGE_DIRECTION");
        List<Map<String, String>> items = new ArrayList<>();
        for (String line : q.split("\n")) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("src", line);
            item.put("dst", words.translate(line, realFrom, to));
            items.add(item);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("from", realFrom);
        r.put("to", to);
        r.put("trans_result", items);
        return r;
    }

    // ---------------- photo ----------------

    private void photo(HttpExchange ex, byte[] body) throws Exception {
        Map<String, byte[]> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        byte[] image = parts.get("image");
        String from = text(parts.get("from"), "auto");
        String to = text(parts.get("to"), "zh");
        BufferedImage src = image == null ? null : ImageIO.read(new ByteArrayInputStream(image));
        if (src == null) { json(ex, 200, error("69006", "image format error")); return; }
        List<OcrLine> lines = Ocr.read(image, from);
        String text = String.join("\n", lines.stream().map(l -> l.text).toList());
        String realFrom = "auto".equals(from) ? WordList.detect(text) : from;
        if (!words.supports(realFrom, to)) { json(ex, 200, error("58001", "UNSUPPORTED_LANGUAGE_DIRECTION")); return; }

        // Every line is always painted over and pasteImg is always returned, whereas the real
        // endpoint pastes only when its paste parameter asks for it.
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.drawImage(src, 0, 0, Color.WHITE, null);
        List<Map<String, String>> content = new ArrayList<>();
        StringBuilder sumDst = new StringBuilder();
        for (OcrLine l : lines) {
            String dst = words.translate(l.text, realFrom, to);
            content.add(Map.of("src", l.text, "dst", dst, "rect", l.left + " " + l.top + " " + l.width + " " + l.height));
            if (sumDst.length() > 0) sumDst.append('\n');
            sumDst.append(dst);
            g.setColor(Color.WHITE);
            g.fillRect(l.left, l.top, l.width, l.height);
            g.setColor(Color.BLACK);
            Font font = font(dst, Math.max(8, l.height * 4 / 5));
            while (font.getSize() > 8 && g.getFontMetrics(font).stringWidth(dst) > l.width) font = font.deriveFont((float) font.getSize() - 1);
            g.setFont(font);
            g.drawString(dst, l.left, l.top + g.getFontMetrics().getAscent());
        }
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", jpeg);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("from", realFrom);
        data.put("to", to);
        data.put("content", content);
        data.put("sumSrc", text);
        data.put("sumDst", sumDst.toString());
        data.put("pasteImg", Base64.getMimeEncoder().encodeToString(jpeg.toByteArray()));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("error_code", "0");
        r.put("error_msg", "success");
        r.put("data", data);
        json(ex, 200, r);
    }

    private static Font font(String text, int size) {
        Font f = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        if (f.canDisplayUpTo(text) == -1) return f;
        Font cjk = new Font("Droid Sans Fallback", Font.PLAIN, size);
        return cjk.canDisplayUpTo(text) == -1 ? cjk : f;
    }

    // ---------------- speech ----------------

    private void speech(HttpExchange ex, byte[] body) throws Exception {
        JsonObject in = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        byte[] voice = Base64.getDecoder().decode(str(in, "voice"));
        String to = str(in, "to");
        if (voice.length == 0) { json(ex, 200, error("216201", "speech data is empty")); return; }
        // Sniff the RIFF header rather than trusting "format": the PCM after it is 16 kHz, 16-bit, mono.
        boolean wav = voice.length > 44 && new String(voice, 0, 4, StandardCharsets.US_ASCII).equals("RIFF");
        double seconds = (voice.length - (wav ? 44 : 0)) / 32000.0;
        // English is recognised offline; other languages have no served model and get the declared reply.
        boolean english = "en".equals(str(in, "from"));
        String source = english ? Asr.recognise(voice, wav)
                : String.format(Locale.US, "本地替身没有语音识别：收到 %.1f 秒录音", seconds);
        if (source.isEmpty()) { json(ex, 200, error("216202", "speech not recognized")); return; }
        String from = english ? "en" : "zh";
        if (!words.supports(from, to)) { json(ex, 200, error("58001", "UNSUPPORTED_LANGUAGE_DIRECTION")); return; }
        String target = words.translate(source, from, to);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("source", source);
        result.put("target", target);
        result.put("target_tts", Base64.getEncoder().encodeToString(Speech.say(target, to, 5, 5, 5)));
        json(ex, 200, Map.of("result", result, "log_id", System.nanoTime()));
    }

    // ---------------- text-to-speech ----------------

    private void tts(HttpExchange ex, byte[] body) throws Exception {
        Map<String, String> in = form(new String(body, StandardCharsets.UTF_8));
        if (!tokens.contains(in.getOrDefault("tok", ""))) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("err_no", 110);
            r.put("err_msg", "Access token invalid or no longer valid");
            json(ex, 200, r);
            return;
        }
        // Only tok and tex matter here; cuid, ctp and per are ignored. The real endpoint requires
        // cuid and ctp and chooses the speaker from per.
        String tex = in.getOrDefault("tex", "");
        if (tex.isBlank()) {
            json(ex, 200, Map.of("err_no", 501, "err_msg", "tex is empty"));
            return;
        }
        byte[] wav = Speech.say(tex, in.getOrDefault("lan", "zh"), num(in.get("spd")), num(in.get("pit")), num(in.get("vol")));
        // aue 4 asks for bare PCM; MP3 (3) is answered with WAV, which the player takes as well.
        byte[] audio = "4".equals(in.get("aue")) && wav.length > 44 ? java.util.Arrays.copyOfRange(wav, 44, wav.length) : wav;
        ex.getResponseHeaders().set("Content-Type", "4".equals(in.get("aue")) ? "audio/basic;codec=pcm;rate=16000" : "audio/wav");
        ex.sendResponseHeaders(200, audio.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(audio);
        }
    }

    private static int num(String s) {
        try { return Integer.parseInt(s); } catch (Exception e) { return 5; }
    }

    // ---------------- plumbing ----------------

    private static Map<String, Object> error(String code, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("error_code", code);
        r.put("error_msg", msg);
        return r;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String text(byte[] b, String def) {
        return b == null ? def : new String(b, StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The parts of a multipart/form-data body, by name. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        byte[] delim = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim())
                .getBytes(StandardCharsets.US_ASCII);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                parts.put(name, java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Runs a Debian tool, feeding it stdin, and returns its stdout. */
    static byte[] run(byte[] stdin, String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream os = p.getOutputStream()) {
            if (stdin != null) os.write(stdin);
        }
        byte[] out;
        try (InputStream is = p.getInputStream()) {
            out = is.readAllBytes();
        }
        if (p.waitFor() != 0) throw new IOException(command[0] + " failed with " + p.exitValue());
        return out;
    }

    /** One line of text that tesseract found, with its box. */
    static final class OcrLine {
        final String text;
        final int left, top, width, height;

        OcrLine(String text, int left, int top, int width, int height) {
            this.text = text;
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }
    }

    /** Photo text through Debian's tesseract (eng, and chi_sim where installed). */
    static final class Ocr {
        static List<OcrLine> read(byte[] image, String from) throws IOException, InterruptedException {
            File f = File.createTempFile("standin_ocr", ".img");
            try {
                Files.write(f.toPath(), image);
                String langs = new String(run(null, "tesseract", "--list-langs"), StandardCharsets.UTF_8);
                boolean chi = langs.contains("chi_sim");
                String lang = "zh".equals(from) && chi ? "chi_sim" : "auto".equals(from) && chi ? "eng+chi_sim" : "eng";
                String tsv = new String(run(null, "tesseract", f.getAbsolutePath(), "stdout", "-l", lang, "tsv"), StandardCharsets.UTF_8);
                Map<String, int[]> boxes = new LinkedHashMap<>();
                Map<String, StringBuilder> texts = new LinkedHashMap<>();
                for (String row : tsv.split("\n")) {
                    String[] c = row.split("\t", -1);
                    if (c.length < 12 || !"5".equals(c[0]) || c[11].isBlank()) continue;
                    String key = c[2] + "/" + c[3] + "/" + c[4];
                    int l = Integer.parseInt(c[6]), t = Integer.parseInt(c[7]), w = Integer.parseInt(c[8]), h = Integer.parseInt(c[9]);
                    int[] b = boxes.get(key);
                    boxes.put(key, b == null ? new int[]{l, t, l + w, t + h}
                            : new int[]{Math.min(b[0], l), Math.min(b[1], t), Math.max(b[2], l + w), Math.max(b[3], t + h)});
                    StringBuilder sb = texts.computeIfAbsent(key, k -> new StringBuilder());
                    String word = c[11].trim();
                    boolean cjk = !sb.isEmpty() && WordList.isCjk(sb.charAt(sb.length() - 1)) && WordList.isCjk(word.charAt(0));
                    if (!sb.isEmpty() && !cjk) sb.append(' ');
                    sb.append(word);
                }
                List<OcrLine> lines = new ArrayList<>();
                for (Map.Entry<String, int[]> e : boxes.entrySet()) {
                    int[] b = e.getValue();
                    lines.add(new OcrLine(texts.get(e.getKey()).toString(), b[0], b[1], b[2] - b[0], b[3] - b[1]));
                }
                return lines;
            } finally {
                f.delete();
            }
        }
    }

    /** English speech recognised by Debian's ffmpeg asr filter (pocketsphinx, US-English model). */
    static final class Asr {
        static String recognise(byte[] voice, boolean wav) throws IOException, InterruptedException {
            List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-v", "error"));
            if (!wav) cmd.addAll(List.of("-f", "s16le", "-ar", "16000", "-ac", "1"));
            // trailing silence lets the last utterance end
            cmd.addAll(List.of("-i", "pipe:0", "-af", "apad=pad_dur=1,asr,ametadata=mode=print:key=lavfi.asr.text:file=-",
                    "-f", "null", "-"));
            StringBuilder text = new StringBuilder();
            for (String line : new String(run(voice, cmd.toArray(new String[0])), StandardCharsets.UTF_8).split("\n")) {
                if (line.startsWith("lavfi.asr.text=")) text.append(' ').append(line.substring(15).trim());
            }
            return text.toString().trim();
        }
    }

    /** Speech through Debian's espeak-ng, as WAV. */
    static final class Speech {
        static byte[] say(String text, String lang, int speed, int pitch, int volume) throws IOException, InterruptedException {
            String voice = switch (lang) {
                case "en" -> "en-us";
                case "jp" -> "ja";
                case "kor" -> "ko";
                default -> "cmn";
            };
            byte[] wav = run(text.getBytes(StandardCharsets.UTF_8), "espeak-ng", "-v", voice,
                    "-s", String.valueOf(100 + 16 * Math.max(0, Math.min(15, speed))),
                    "-p", String.valueOf(Math.max(0, Math.min(15, pitch)) * 99 / 15),
                    "-a", String.valueOf(Math.max(0, Math.min(15, volume)) * 200 / 15),
                    "-b", "1", "--stdout");
            // espeak-ng streams, leaving the RIFF and data sizes open: fill them in.
            java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            if (wav.length > 44) b.putInt(4, wav.length - 8).putInt(40, wav.length - 44);
            return wav;
        }
    }
}
