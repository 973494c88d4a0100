/*
 * Question input kinds, each holding a string equal to its own name.
 */
package com.pritafen.oniki.utils.enums

/**
 * Because type is a var, reassigning it changes the single shared instance everywhere.
 */
enum class QuestionType(var type:String) {
    TEXT("TEXT"),
    TEXTAREA("TEXTAREA"),
    DATE("DATE"),
    TIME("TIME"),
    NUMBER("NUMBER"),
    CHECKLIST("CHECKLIST"),
    SELECT("SELECT")
}
