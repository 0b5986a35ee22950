package com.qz.tongxun.stubserver;

import static com.qz.tongxun.stubserver.StubServer.map;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in of the app's server: ad settings (adv/config, adv/galleries from the server's
 * adsEnabled and adPlatform), ad views, the app version and the promoted music app with a small APK
 * to download, the share picture, and the plain pictures behind the image links it hands out.
 */
final class AdsApi {
    private AdsApi() {
    }

    static void register(StubServer s) {
        s.routes.put("/adv/config", r -> map("adv_enabled", s.adsEnabled ? "1" : "0", "adv_delay_days", "0"));
        s.routes.put("/adv/galleries", r ->
                map("adv_platform_code", s.adPlatform, "adv_platform_adv_id", r.get("code") + "-" + s.adPlatform));
        s.routes.put("/api/clock/incAdsNum", r -> {
            s.account(r).adViews++;
            return null;
        });
        s.routes.put("/api/app/getversion", r -> map("code", s.versionCode, "path", s.url() + "/download/tongxun.apk",
                "info", s.versionInfo, "state", s.versionForced));
        s.routes.put("/app/promote/url", r -> map("url", s.url() + "/download/music.apk", "cover", s.url() + "/img/music.png"));
        s.routes.put("/api/app/share_pic", r -> {
            s.account(r);
            return Base64.getEncoder().encodeToString(png(new Color(0xE53935)));
        });
    }

    /** GET: the APK of the offered version (or of the music app), or a plain picture for any image link; null for others. */
    static byte[] file(StubServer s, String path) {
        if (path.startsWith("/download/")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("stand-in APK, versionCode " + s.versionCode).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        }
        return path.startsWith("/img/") ? png(new Color(0x1E88E5)) : null;
    }

    static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
