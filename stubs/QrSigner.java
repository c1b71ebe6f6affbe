// Stand-in for the e-invoice signer (IRP), whose real keys can't be had.
// Signs invoices as RS256 JWTs with the project's own test key (stubs/irp-test-key.txt, Base64 PKCS#8)
// and draws them as QR codes. The app trusts the matching public key under kid "EINVTEST1".
package com.cydezo.eservices.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class QrSigner {
    private static final Gson GSON = new Gson();

    private QrSigner() {
    }

    public static String sign(String invoiceJson, String kid, String issuer) {
        try {
            String text = Files.readString(Path.of(System.getProperty("stub.irpkey", "stubs/irp-test-key.txt"))).trim();
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(text)));
            return sign(invoiceJson, kid, issuer, key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sign(String invoiceJson, String kid, String issuer, PrivateKey key) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("alg", "RS256");
        header.put("typ", "JWT");
        header.put("kid", kid);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("data", invoiceJson);
        payload.put("iss", issuer);
        payload.put("iat", System.currentTimeMillis() / 1000);
        String signed = base64Url(GSON.toJson(header)) + "." + base64Url(GSON.toJson(payload));
        try {
            Signature rsa = Signature.getInstance("SHA256withRSA");
            rsa.initSign(key);
            rsa.update(signed.getBytes(StandardCharsets.US_ASCII));
            return signed + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(rsa.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static BufferedImage qr(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return image;
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Usage: QrSigner <IRN or DocNo from stubs/data.json> <out.png>
    public static void main(String[] args) throws IOException {
        JsonObject data = JsonParser.parseString(
                Files.readString(Path.of(System.getProperty("stub.data", "stubs/data.json")))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("einvoices")) {
            JsonObject invoice = e.getAsJsonObject().getAsJsonObject("invoice").deepCopy();
            String irn = e.getAsJsonObject().get("irn").getAsString();
            if (irn.equalsIgnoreCase(args[0]) || invoice.get("DocNo").getAsString().equalsIgnoreCase(args[0])) {
                invoice.addProperty("Irn", irn);
                String jwt = sign(GSON.toJson(invoice), "EINVTEST1", "Test IRP");
                ImageIO.write(qr(jwt, 600), "png", new File(args[1]));
                System.out.println("Wrote " + args[1] + " for IRN " + irn);
                return;
            }
        }
        System.err.println("No e-invoice with IRN or DocNo " + args[0]);
        System.exit(1);
    }

    private static String base64Url(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
