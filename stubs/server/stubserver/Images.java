// Stand-in for the app's REST backend, not the real thing: the pictures the stand-in server
// draws itself with java.awt in headless mode — the image captcha (a PNG data URI showing the
// digits) and the placeholder pictures the seed file names under "images" (order photos,
// avatars, banners), served at <url>files/<name> together with the seed's small HTML "pages".
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import javax.imageio.ImageIO;

final class Images {

    private static final Random RANDOM = new Random();

    private Images() {
    }

    /** A 120x44 PNG of the captcha digits with some noise, as a data URI. */
    static String captcha(String code) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(238, 243, 250));
        g.fillRect(0, 0, 120, 44);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(RANDOM.nextInt(160) + 60, RANDOM.nextInt(160) + 60, RANDOM.nextInt(160) + 60));
            g.setStroke(new BasicStroke(1.2f));
            g.drawLine(RANDOM.nextInt(120), RANDOM.nextInt(44), RANDOM.nextInt(120), RANDOM.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(RANDOM.nextInt(100), RANDOM.nextInt(100), RANDOM.nextInt(120) + 80));
            g.drawString(String.valueOf(code.charAt(i)), 12 + i * 26, 32 + RANDOM.nextInt(6) - 3);
        }
        g.dispose();
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png(img));
    }

    /** Draws each seed "images" entry (file name -> label) and keeps each "pages" entry (file name
     *  -> HTML), both served under files/. */
    static void drawSeedImages(StubServer s) {
        JsonObject images = s.store.seed.has("images") ? s.store.seed.getAsJsonObject("images") : new JsonObject();
        int n = 0;
        for (Map.Entry<String, JsonElement> e : images.entrySet()) {
            s.files.put(e.getKey(), new StubServer.Blob(placeholder(e.getValue().getAsString(), n++), "image/png"));
        }
        JsonObject pages = s.store.seed.has("pages") ? s.store.seed.getAsJsonObject("pages") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : pages.entrySet()) {
            byte[] html = e.getValue().getAsString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            s.files.put(e.getKey(), new StubServer.Blob(html, "text/html;charset=UTF-8"));
        }
    }

    private static byte[] placeholder(String label, int n) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color[] palette = {new Color(65, 120, 236), new Color(0, 175, 200), new Color(245, 154, 6), new Color(90, 170, 90)};
        g.setColor(palette[n % palette.length]);
        g.fillRect(0, 0, 320, 200);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 22));
        int w = g.getFontMetrics().stringWidth(label);
        g.drawString(label, Math.max(8, (320 - w) / 2), 108);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
