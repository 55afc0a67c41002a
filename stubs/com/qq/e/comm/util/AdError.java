/*
 * Stand-in for the ad SDK's error, which no registry here serves: UnifiedBannerView's stand-in
 * hands one to onNoAD.
 */
package com.qq.e.comm.util;

public class AdError {
}
