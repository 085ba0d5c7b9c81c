/*
 * Builds a TLS context that trusts one X.509 certificate read from an app asset, and exposes the
 * context and its trust manager to HTTP clients. createFromAsset loads the certificate into an
 * empty key store, builds the factory from that store and keeps it in a static field. Once that
 * field is set, later calls return it whatever asset they name. The constructor gives the store to
 * the Apache socket factory base and to a trust manager factory, and initializes the context with
 * that factory's trust managers.
 */
package com.fz.lib.net.utils;

import android.content.Context;
import android.util.Log;

import com.fz.lib.net.FZNetManager;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class FZSSLSocketFactory extends SSLSocketFactory {
    private SSLContext sslContext = SSLContext.getInstance("TLS");
    private static FZSSLSocketFactory instance;
    private javax.net.ssl.X509TrustManager trustManager;

    private FZSSLSocketFactory(KeyStore truststore) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        super(truststore);

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(truststore);
        // The first trust manager is kept as the X509 one returned by getTrustManager, while the
        // context receives the whole array.
        trustManager = (X509TrustManager)trustManagerFactory.getTrustManagers()[0];
        sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
    }


    public static FZSSLSocketFactory createFromAsset(Context context, String assetName) {
        if (instance == null) {
            try {
                CertificateFactory cerCertificateFactory = CertificateFactory.getInstance("X.509");
                InputStream certificateInput = context.getAssets().open(assetName);

                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream and password creates an empty store, which then holds
                // only the asset certificate under the alias "ca".
                keyStore.load(null, null);
                keyStore.setCertificateEntry("ca", cerCertificateFactory.generateCertificate(certificateInput));
                certificateInput.close();

                instance =  new FZSSLSocketFactory(keyStore);
            } catch (Throwable t) {
                Log.e("FZSSLSocketFactory", "cer证书校验时发生错误:" + t.getMessage());
                if (FZNetManager.getInstance().getNetError() != null) {
                    FZNetManager.getInstance().getNetError().error(t.getMessage());
                }
            }
        }
        return instance;
    }


    public SSLContext getSslContext() {
        return sslContext;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }
}
