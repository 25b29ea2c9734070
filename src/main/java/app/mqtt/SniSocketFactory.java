/*
 * Wraps another SSL socket factory so sockets it hands out carry one fixed SNI host name: each
 * createSocket overload delegates, then calls applySni or applySniIgnoringErrors depending on
 * mode. Which constructor is used, told apart only by argument order, fixes mode; cipher-suite
 * queries pass straight to the delegate.
 */
package app.mqtt;

import app.net.SingleRegionListFactory;

import app.text.StringUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps a socket factory and sets the SNI server name on every created SSL socket. Mode 0 lets
 * an invalid server name fail; mode 1 ignores it.
 */
public final class SniSocketFactory extends SSLSocketFactory {
  /**
   * 0 from the (delegate, serverName) constructor, 1 from the (serverName, delegate) one; any
   * value other than 0 takes the ignoring path.
   */
  public final int mode;
  public final String serverName;
  public final SSLSocketFactory delegate;

  public SniSocketFactory(SSLSocketFactory delegate, String serverName) {
    this.mode = 0;
    this.delegate = delegate;
    this.serverName = serverName;
  }

  public SniSocketFactory(String serverName, SSLSocketFactory delegate) {
    this.mode = 1;
    this.serverName = serverName;
    this.delegate = delegate;
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  /**
   * Same steps as applySni, but an invalid host name, which SNIHostName rejects with
   * IllegalArgumentException, leaves the socket's parameters unchanged instead of failing socket
   * creation.
   */
  public void applySniIgnoringErrors(Socket socket) {
    if (socket instanceof SSLSocket && !StringUtils.isNullOrEmpty(serverName)) {
      try {
        SSLParameters params = ((SSLSocket) socket).getSSLParameters();
        params.setServerNames(SingleRegionListFactory.create(new SNIHostName(serverName)));
        ((SSLSocket) socket).setSSLParameters(params);
      } catch (IllegalArgumentException ignored) {
      }
    }
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  /**
   * Skips non-SSL sockets and a null or empty serverName; otherwise replaces the server-name list
   * with a one-entry list holding serverName.
   */
  public void applySni(Socket socket) {
    if (socket instanceof SSLSocket && !StringUtils.isNullOrEmpty(serverName)) {
      SSLSocket ssock = (SSLSocket) socket;
      // getSSLParameters returns a copy, so the edit only takes effect once written back with
      // setSSLParameters.
      SSLParameters params = ssock.getSSLParameters();
      params.setServerNames(SingleRegionListFactory.create(new SNIHostName(serverName)));
      ssock.setSSLParameters(params);
    }
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localAddr, int localPort)
      throws IOException {
    Socket socket = delegate.createSocket(host, port, localAddr, localPort);
    // In mode 0 an IllegalArgumentException from applySni escapes this IOException-declaring
    // method as an unchecked exception.
    if (mode == 0) {
      applySni(socket);
    } else {
      applySniIgnoringErrors(socket);
    }
    return socket;
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    Socket socket = delegate.createSocket(host, port);
    if (mode == 0) {
      applySni(socket);
    } else {
      applySniIgnoringErrors(socket);
    }
    return socket;
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    Socket socket = delegate.createSocket(host, port);
    if (mode == 0) {
      applySni(socket);
    } else {
      applySniIgnoringErrors(socket);
    }
    return socket;
  }

  @Override
  public Socket createSocket(InetAddress host, int port, InetAddress localAddr, int localPort)
      throws IOException {
    Socket socket = delegate.createSocket(host, port, localAddr, localPort);
    if (mode == 0) {
      applySni(socket);
    } else {
      applySniIgnoringErrors(socket);
    }
    return socket;
  }

  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose)
      throws IOException {
    Socket socket = delegate.createSocket(s, host, port, autoClose);
    if (mode == 0) {
      applySni(socket);
    } else {
      applySniIgnoringErrors(socket);
    }
    return socket;
  }

  @Override
  public Socket createSocket() throws IOException {
    // The unconnected socket gets its SNI name now, before any connect and handshake the caller
    // performs later.
    Socket socket = delegate.createSocket();
    if (mode == 0) {
      applySni(socket);
    } else {
      applySniIgnoringErrors(socket);
    }
    return socket;
  }
}
