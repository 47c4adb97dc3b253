package com.bramevo.international.ui.live.model;

import java.io.Serializable;

/**
 * The senior treasure box's result: score, rank and whether the reward was taken.
 */
public class RewardSeniorExtra implements Serializable {
    public String score;
    public int rank;
    public int receive_reward;
}
