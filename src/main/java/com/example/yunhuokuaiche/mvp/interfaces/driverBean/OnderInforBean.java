/*
 * An empty class with no fields or methods, so it keeps no values.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

public class OnderInforBean {
}
