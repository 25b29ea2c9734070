/*
 * Checks a TLS peer by certificate content alone. verify takes the first peer certificate, gathers
 * its DNS-type subject alternative names into a list, and tests each one against bridgeId with
 * p_2.n1. A missing or non-X.509 leaf, or a list with no DNS names, yields false rather than an
 * exception.
 */
package app.tunnel;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import M2.k_2;
import V2.i_2;
import V2.p_2;
import y2.m_2;
import y2.v_2;

/** Accepts the peer only if its leaf certificate carries a DNS subject alternative name matching the bridge id. */
public final class BridgeHostnameVerifier implements HostnameVerifier {
	public final String bridgeId;

	public BridgeHostnameVerifier(String bridgeId) { this.bridgeId = bridgeId; }

	@Override
	public final boolean verify(String hostname, SSLSession session) {
		try {
			k_2.c(session);
			k_2.f(bridgeId, "bridgeId");
			if (i_2.J1(bridgeId)) return false;
			X509Certificate leaf = null;
			// getPeerCertificates throws when the peer was not authenticated; any such failure
			// leaves leaf null, and the peer is rejected.
			try {
				Certificate[] res = session.getPeerCertificates();
				k_2.e(res, "getPeerCertificates(...)");
				// Only the first entry, the leaf, is inspected; an empty chain or a non-X509 entry
				// rejects.
				Certificate first = res.length == 0 ? null : res[0];
				if (first instanceof X509Certificate) leaf = (X509Certificate) first;
			} catch (Exception e) { /* no peer cert */ }
			if (leaf == null) return false;
			// getSubjectAlternativeNames returns null when the extension is absent, so v_2.c
			// stands in to keep the loop uniform.
			Collection sans = leaf.getSubjectAlternativeNames();
			Iterable iter = (Iterable) (sans == null ? v_2.c : sans);
			ArrayList res = new ArrayList();
			for (List next : (Iterable<List>) iter) {
				k_2.c(next);
				// Each SAN entry is a List whose element 0 is the Integer type and element 1 is
				// the value.
				Object firstObj = m_2.D(0, next);
				Integer rtype = firstObj instanceof Integer ? (Integer) firstObj : null;
				Object secondObj = m_2.D(1, next);
				String name = secondObj instanceof String ? (String) secondObj : null;
				// entry type 2 is a DNS name
				if (rtype == null || rtype != 2) { name = null; }
				if (!(name == null)) { res.add(name); }
			}
			if (res.isEmpty()) return false;
			for (Object nameObj : res) {
				String nameS = (String) nameObj;
				if (p_2.n1(nameS, bridgeId, true)) return true;
			}
			return false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The cast to the erased type T does no check, so the original object is thrown. The
	 * RuntimeException return type only lets callers write throw sneakyThrow(t); the method never
	 * returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
