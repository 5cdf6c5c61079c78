// Vungle stand-in.
package com.vungle.publisher;

public class TemplateSettings { public static class Factory {} }
