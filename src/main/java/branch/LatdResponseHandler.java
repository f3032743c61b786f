/*
 * Turns the outcome of a request into a result map and posts it to the main thread. A null
 * HttpResponse means success: the JSON payload is wrapped under the key "latd" and converted to
 * the "data" entry. Otherwise the map gets success false plus the response's code and message. The
 * map is supplied by the caller and filled in place.
 */
package branch;

import encoding.EncodingUtils;

import http.HttpResponse;

import java.util.HashMap;

import json.JsonData;
import json.JsonDataException;

public final class LatdResponseHandler {
    public final PluginHost branch;
    public final MainThreadPoster callback;
    public final HashMap responseMap;
    public final int kind;

    public LatdResponseHandler(PluginHost host, HashMap responseMap, MainThreadPoster callback, int kind) {
        this.kind = kind;
        this.branch = host;
        this.responseMap = responseMap;
        this.callback = callback;
    }

    public final void onResult(JsonData data, HttpResponse httpResponse) {
        // Kind 0 and every other kind run the same steps; kind does not change the output.
        switch (kind) {
            case 0: {
                HashMap hashMap = this.responseMap;
                if (httpResponse == null) {
                    hashMap.put("success", Boolean.TRUE);
                    JsonData wrapper = new JsonData();
                    try {
                        // JsonData.put takes the value first and the key second.
                        wrapper.put(data, "latd");
                        EncodingUtils encodingUtils = this.branch.encodingUtils;
                        // If wrapping throws JsonDataException, the map still says success true
                        // but has no "data" entry.
                        hashMap.put("data", EncodingUtils.convert(wrapper));
                    } catch (JsonDataException e) {
                        e.printStackTrace();
                    }
                } else {
                    hashMap.put("success", Boolean.FALSE);
                    // The numeric HTTP code is stored as a string, for example 404 becomes "404",
                    // matching the string "-1" used by FailureReporter.
                    hashMap.put("errorCode", String.valueOf(httpResponse.code));
                    hashMap.put("errorMessage", httpResponse.message);
                }
                // The map is posted whether the request succeeded or failed, so the caller always
                // gets exactly one result.
                this.callback.postResult(hashMap);
                return;
            }
            default: {
                HashMap hashMap2 = this.responseMap;
                if (httpResponse == null) {
                    hashMap2.put("success", Boolean.TRUE);
                    JsonData wrapper2 = new JsonData();
                    try {
                        wrapper2.put(data, "latd");
                        EncodingUtils encodingUtils2 = this.branch.encodingUtils;
                        hashMap2.put("data", EncodingUtils.convert(wrapper2));
                    } catch (JsonDataException e) {
                        e.printStackTrace();
                    }
                } else {
                    hashMap2.put("success", Boolean.FALSE);
                    hashMap2.put("errorCode", String.valueOf(httpResponse.code));
                    hashMap2.put("errorMessage", httpResponse.message);
                }
                this.callback.postResult(hashMap2);
                return;
            }
        }
    }
}
