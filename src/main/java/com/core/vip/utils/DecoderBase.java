/*
 * Empty base class with no fields or methods of its own.
 */
package com.core.vip.utils;

public class DecoderBase {
}
