// Stand-in for Vungle's type of this name.
package com.vungle.publisher;

public class TemplateSettings { public static class Factory {} }
