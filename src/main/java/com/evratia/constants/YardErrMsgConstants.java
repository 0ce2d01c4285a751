/*
 * Declares a public class with no fields or methods.
 */
package com.evratia.constants;

public class YardErrMsgConstants {

}
