/*
 * JSON-mapped type with no fields, so parsing a reply into it keeps nothing.
 */
package com.sysato.game.sdk.modules;

import com.alibaba.fastjson.annotation.JSONType;

@JSONType
public class ApiSearchPayment {}
