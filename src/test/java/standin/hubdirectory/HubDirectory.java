package standin.hubdirectory;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.HexFormat;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

/**
 * Stand-in for the Hub's directory API over HTTPS on loopback, as the phone's directory sync speaks
 * to it: GET /api/relay/directory?since=VERSION&key_id=KEY_ID with Basic auth (the bridge id and its
 * password; 401 otherwise), answered with {"snapshot": ENVELOPE}. The envelope is the signed form
 * EnvelopeVerifier reads: {"v": 2, "alg": "ES256", "key_id": hex SHA-256 of the signing key's PKIX
 * bytes, "payload": base64 of the snapshot JSON, "sig": base64 of its SHA256withECDSA signature}.
 * The stand-in signs with its own P-256 directory key (signingKey, as provisioning's dir_sign_pub)
 * and serves over a self-signed certificate for 127.0.0.1 made by the JDK's keytool (certificatePem,
 * as the Hub's CA). It serves the last snapshot it was given whatever since says, so a test can
 * offer an older one; the wire form beyond the envelope is this project's reading of the code.
 */
public final class HubDirectory implements AutoCloseable {
    private final String bridgeId;
    private final String password;
    private final KeyPair directoryKey;
    private final String certificatePem;
    private final HttpsServer server;
    private volatile String answer;
    private volatile String lastQuery;

    public HubDirectory(String bridgeId, String password) throws Exception {
        this.bridgeId = bridgeId;
        this.password = password;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        directoryKey = generator.generateKeyPair();

        File store = File.createTempFile("hub-directory", ".p12");
        store.delete();
        store.deleteOnExit();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        int made = new ProcessBuilder(keytool, "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12",
                "-storepass", "changeit", "-alias", "server", "-keyalg", "EC", "-groupname", "secp256r1",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2")
                .redirectErrorStream(true).start().waitFor();
        if (made != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        certificatePem = "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(keys.getCertificate("server").getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api/relay/directory", exchange -> {
            String expected = "Basic " + Base64.getEncoder().encodeToString((bridgeId + ":" + password).getBytes(StandardCharsets.UTF_8));
            byte[] body;
            int code;
            if (!"GET".equals(exchange.getRequestMethod()) || !expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                code = 401;
                body = "{\"error\":\"unauthorized\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                lastQuery = exchange.getRequestURI().getRawQuery();
                String served = answer;
                code = served == null ? 404 : 200;
                body = (served == null ? "{\"error\":\"no directory\"}" : served).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The API base the phone's hub_relay_url names. */
    public String apiBase() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The server certificate (PEM), which the phone trusts as the Hub's CA. */
    public String certificatePem() {
        return certificatePem;
    }

    /** The directory signing key as provisioning hands it (dir_sign_pub): base64 of its PKIX bytes. */
    public String signingKey() {
        return Base64.getEncoder().encodeToString(directoryKey.getPublic().getEncoded());
    }

    /** The query of the last authorised directory request (since=...&key_id=...), or null. */
    public String lastQuery() {
        return lastQuery;
    }

    /** Serves snapshot from now on, signed with the directory key. */
    public void publish(JSONObject snapshot) throws Exception {
        byte[] payload = snapshot.toString().getBytes(StandardCharsets.UTF_8);
        answer = envelopeAnswer(payload, sign(payload));
    }

    /** Serves snapshot under the directory key's id with a signature over other bytes. */
    public void publishMisSigned(JSONObject snapshot) throws Exception {
        byte[] payload = snapshot.toString().getBytes(StandardCharsets.UTF_8);
        answer = envelopeAnswer(payload, sign("{}".getBytes(StandardCharsets.UTF_8)));
    }

    private byte[] sign(byte[] data) throws Exception {
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(directoryKey.getPrivate());
        signer.update(data);
        return signer.sign();
    }

    private String envelopeAnswer(byte[] payload, byte[] signature) throws Exception {
        String keyId = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(directoryKey.getPublic().getEncoded()));
        JSONObject envelope = new JSONObject().put("v", 2).put("alg", "ES256").put("key_id", keyId)
                .put("payload", Base64.getEncoder().encodeToString(payload))
                .put("sig", Base64.getEncoder().encodeToString(signature));
        return new JSONObject().put("snapshot", envelope).toString();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
