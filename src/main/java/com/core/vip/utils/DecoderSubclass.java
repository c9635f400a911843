/*
 * Final subclass of DecoderBase with no members of its own.
 */
package com.core.vip.utils;

public final class DecoderSubclass extends DecoderBase {
}
