/*
 * An empty request type that declares no fields, constructors or methods.
 */
package com.jalnoren.at.domain.req;

public class KHistoryReq {
}
