package com.w2p.ludo.ludo.model;

import java.io.Serializable;

/**
 * The data of a quiz sign-in reply; no field of it is read.
 */
public class QuizUserData implements Serializable {
}
