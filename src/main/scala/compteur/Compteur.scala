package compteur

/**
 * Values advance like an odometer with base taux(i)+1 per position, rightmost fastest;
 * valPossibles is the product of these bases, so [3, 0, 2] gives 4*1*3 = 12.
 */
trait Compteur {
    /** Initialise les valeurs de ce compteur.
       * 
       * @param taux liste de taille N où pour tout i, l'élément `taux(i)`
       * est une valeur désignant le cardinal de Vi moins 1.
       * L'ensemble des valeurs possibles peut donc s'écrire:
       * {{{
       * V = V0 x V1 x ... x Vn
       * }}}
       * Par exemple, l'ensemble des valeurs possibles pour `taux = [3, 0, 2]` est:  
       * {{{
       * V = (V0={0,1,2,3}) x (V1={0}) x (V2={0,1,2})
       * }}}
       */
	def init(taux: List[Int]): Unit    
	
	/** retourne les valeurs actuelles de ce compteur. 
	   */
	def courant: List[Int]      
	
	/** permet d'avancer ce compteur à la prochaine valeur possible s'il en existe une.
	 */
	def suivant: Unit
	
	/** retourne `vrai` ssi ce compteur peut encore avancer. 
	 */
	def suivantPossible: Boolean
	
	/** retourne le nombre de valeurs possibles pour ce compteur. 
       */
	def valPossibles: Int 
	
	/** retourne le nombre de valeurs restantes pour ce compteur. 
	 */
	def valRestantes: Int
}
