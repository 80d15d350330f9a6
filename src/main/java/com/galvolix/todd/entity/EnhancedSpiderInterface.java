package com.galvolix.todd.entity;

/**
 * Interface para métodos adicionais da aranha existente
 */
public interface EnhancedSpiderInterface {
    /**
     * Contract for extra spider state; the todd$ prefix keeps these names apart from those of the
     * class that takes them on.
     */
    boolean todd$isPoisonReady();
    boolean todd$isWebReady();
    int todd$getPoisonCooldown();
    int todd$getWebCooldown();
}
