/* A stand-in for JD Kepler's KeplerAttachParameter (not served here): extra data sent with a JD page; none is set. */
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
