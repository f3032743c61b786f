package httpclient;

/** okhttp3.OkHttpClient as the key store code names it (the same as x6.z_2), with defaults. */
public class ClientSettings extends x6.z_2 {
}
