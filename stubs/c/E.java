// Hands on to kotlin.ResultKt.
package c;

public final class E {
    private E() {
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result, else does nothing. */
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * A KeyManagerFactory holding one client certificate (PEM) with its private key (PEM: PKCS#8
     * "PRIVATE KEY", PKCS#1 "RSA PRIVATE KEY" or SEC1 "EC PRIVATE KEY"), for TLS client auth.
     */
    public static javax.net.ssl.KeyManagerFactory z(String certPem, String keyPem) {
        try {
            java.security.cert.Certificate cert = java.security.cert.CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(certPem.getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
            java.security.PrivateKey key = privateKey(keyPem);
            char[] password = new char[0];
            java.security.KeyStore store = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
            store.load(null, null);
            store.setKeyEntry("client", key, password, new java.security.cert.Certificate[] {cert});
            javax.net.ssl.KeyManagerFactory kmf =
                    javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, password);
            return kmf;
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            throw new IllegalArgumentException("client certificate or key not usable: " + e.getMessage(), e);
        }
    }

    private static java.security.PrivateKey privateKey(String pem) throws java.security.GeneralSecurityException {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("-----BEGIN ([A-Z ]+)-----([^-]+)-----END \\1-----").matcher(pem);
        if (!m.find()) {
            throw new java.security.spec.InvalidKeySpecException("no PEM private key");
        }
        String type = m.group(1);
        byte[] der = java.util.Base64.getMimeDecoder().decode(m.group(2).trim());
        org.bouncycastle.asn1.pkcs.PrivateKeyInfo info;
        try {
            if (type.equals("RSA PRIVATE KEY")) {
                info = new org.bouncycastle.asn1.pkcs.PrivateKeyInfo(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                        org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.rsaEncryption, org.bouncycastle.asn1.DERNull.INSTANCE),
                        org.bouncycastle.asn1.pkcs.RSAPrivateKey.getInstance(der));
            } else if (type.equals("EC PRIVATE KEY")) {
                org.bouncycastle.asn1.sec.ECPrivateKey ec = org.bouncycastle.asn1.sec.ECPrivateKey.getInstance(der);
                info = new org.bouncycastle.asn1.pkcs.PrivateKeyInfo(new org.bouncycastle.asn1.x509.AlgorithmIdentifier(
                        org.bouncycastle.asn1.x9.X9ObjectIdentifiers.id_ecPublicKey, ec.getParametersObject()), ec);
            } else if (type.equals("PRIVATE KEY")) {
                info = org.bouncycastle.asn1.pkcs.PrivateKeyInfo.getInstance(der);
            } else {
                throw new java.security.spec.InvalidKeySpecException("unsupported PEM type " + type);
            }
            byte[] pkcs8 = info.getEncoded();
            String oid = info.getPrivateKeyAlgorithm().getAlgorithm().getId();
            String algorithm = oid.equals(org.bouncycastle.asn1.x9.X9ObjectIdentifiers.id_ecPublicKey.getId()) ? "EC"
                    : oid.equals("1.3.101.112") ? "Ed25519" : "RSA";
            return java.security.KeyFactory.getInstance(algorithm)
                    .generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(pkcs8));
        } catch (java.io.IOException | IllegalArgumentException e) {
            throw new java.security.spec.InvalidKeySpecException("bad private key: " + e.getMessage());
        }
    }
}

